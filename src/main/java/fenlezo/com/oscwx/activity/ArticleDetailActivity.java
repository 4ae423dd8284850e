/*
 * Shows one article or breed card: picture, title and text.
 */
package fenlezo.com.oscwx.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.base.BaseActivity;
import fenlezo.com.oscwx.entity.ArticleModel;
import fenlezo.com.oscwx.entity.DataModel;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity extends BaseActivity {

    /**
     * Both public overloads reduce their model to the same three extras, so the detail screen
     * works the same for either model.
     */
    public static void start(Context context, ArticleModel model) {
        start(context, model.img, model.title, model.content);
    }

    public static void start(Context context, DataModel model) {
        start(context, model.img, model.title, model.content);
    }

    /**
     * The extra keys here must match the ones init reads. No new-task flag is added, so context
     * should be an Activity.
     */
    private static void start(Context context, String img, String title, String content) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("img", img);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("详情");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("content"));
        // Glide shows the placeholder until the image string, whether a link or a path, has loaded
        // into the view.
        Glide.with(this).load(getIntent().getStringExtra("img")).placeholder(R.mipmap.ic_placeholder)
                .into((ImageView) findViewById(R.id.img));
    }
}
