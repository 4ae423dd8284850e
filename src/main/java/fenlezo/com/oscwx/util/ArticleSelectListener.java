/*
 * Told when an article card is tapped: action 0 opens it, 1 plays its sound.
 */
package fenlezo.com.oscwx.util;

import fenlezo.com.oscwx.entity.ArticleModel;

public interface ArticleSelectListener {
    void onArticleSelected(ArticleModel entity, int action);
}
