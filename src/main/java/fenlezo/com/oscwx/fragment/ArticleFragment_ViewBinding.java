/*
 * Fills ArticleFragment's flFeed and rv fields from the given root view, each through Utils.findRequiredViewAsType with its
 * view id, a field description and the expected class.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ArticleFragment_ViewBinding implements Unbinder {

    @UiThread
    public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
