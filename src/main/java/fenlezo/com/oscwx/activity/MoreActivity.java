/*
 * Lists one of three fixed ArticleModel data sets in a two-column staggered grid, and delays every
 * tap until an ad has been shown. Each tap handler stores the tapped item in selectedArticle and
 * an action code in selectedAction, then calls showAd. onAdClosed later posts openSelectedArticle,
 * which either opens the article detail screen or streams the item's url through a MediaPlayer.
 * The player is built on a background thread, under the activity's lock, and released on pause.
 */
package fenlezo.com.oscwx.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.ad.AdActivity;
import fenlezo.com.oscwx.adapter.TypesAdapter;
import fenlezo.com.oscwx.decoration.GridSpaceItemDecoration;
import fenlezo.com.oscwx.entity.ArticleModel;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

public class MoreActivity extends AdActivity {
    @BindView(R.id.rv1)
    RecyclerView recyclerView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.banner_view)
    FrameLayout bannerView;
    private MediaPlayer player;
    private TypesAdapter adapter;
    private ArticleModel selectedArticle;
    /**
     * -1 matches no case in openSelectedArticle, so nothing opens until a handler sets 0 or 1.
     */
    private int selectedAction = -1;

    public static void start2(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // handle the item that was chosen before the ad was shown
        topBar.post(this::openSelectedArticle);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onCloseClick);
        topBar.setTitle("全部");

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(
                2, QMUIDisplayHelper.dp2px(activityRef, 5), QMUIDisplayHelper.dp2px(activityRef, 12)
        ));

        int type = getIntent().getIntExtra("type", 0);

        adapter = new TypesAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tag);

        // For types other than 1, 2 and 3, no data set is loaded and the adapter keeps the null
        // list passed to its constructor.
        switch (type) {
            case 1:
                adapter.setList(ArticleModel.getData());
                break;
            case 2:
                adapter.setList(ArticleModel.getData2());
                break;
            case 3:
                adapter.setList(ArticleModel.getData3());
                break;
        }
        adapter.setOnItemClickListener(this::onTypeSelected);

        adapter.setOnItemChildClickListener(this::onArticleSelected);

        showBannerAd(bannerView, findViewById(R.id.parent));
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Sets action 0, which opens ArticleDetailActivity for the item after the ad. The parameter
     * shadows the field, so the item is read from this.adapter.
     */
    private void onTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        selectedAction = 0;
        selectedArticle = this.adapter.getItem(position);
        showAd();
    }

    /**
     * Sets action 1, which plays the item's url as audio once the ad closes.
     */
    private void onArticleSelected(BaseQuickAdapter adapter, View view, int position) {
        selectedAction = 1;
        selectedArticle = this.adapter.getItem(position);
        showAd();
    }

    private void openSelectedArticle() {
        // Returns when no item has been chosen, for example when the ad closes before any tap.
        if (selectedArticle == null) {
            return;
        }
        switch (selectedAction) {
            case 0:
                ArticleDetailActivity.start(context, selectedArticle);
                break;
            case 1:
                playAudio(selectedArticle.url, 1);
                break;
        }
    }

    /**
     * Releases any earlier player first, so only the newest stream plays; the thread and
     * releasePlayer hold this activity's lock. prepareAsync returns at once, and the prepared
     * listener later starts playback if the screen is still resumed and dismisses the loading
     * indicator.
     */
    private void playAudio(final String url, final int second) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (MoreActivity.this) {
                    releasePlayer();
                    player = new MediaPlayer();
                    try {
                        player.reset();
                        player.setDataSource(url);
                        player.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                mediaPlayer.start();
                            }
                            dismissLoading();
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the sound when the screen leaves the foreground.
        releasePlayer();
    }

    /**
     * player is not set to null after release, so a later call reaches isPlaying on a released
     * player. MediaPlayer rejects that with IllegalStateException, and the empty catch absorbs it.
     */
    private synchronized void releasePlayer() {
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            }
        } catch (IllegalStateException e) {
        }
    }
}
