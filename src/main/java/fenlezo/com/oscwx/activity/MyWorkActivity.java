/*
 * Shows the user's saved works in a two-column grid and opens a tapped item in SimplePlayer. init
 * builds the grid and calls loadVideos, which checks the storage permissions first. Without them,
 * the empty view becomes a prompt that calls PermissionUtils.startPermissionActivity when tapped. Otherwise MediaScanner.loadVideos gets the works
 * folder and a callback that fills the adapter and then updates the empty view.
 */
package fenlezo.com.oscwx.activity;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.App;
import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.ad.AdActivity;
import fenlezo.com.oscwx.adapter.MyVideoAdapter;
import fenlezo.com.oscwx.decoration.GridSpaceItemDecoration;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaScanner;

import lib.permission.util.PermissionUtils;

import java.util.ArrayList;

public class MyWorkActivity extends AdActivity {
    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.banner_view)
    FrameLayout bannerView;
    @BindView(R.id.empty_view)
    QMUIEmptyView empty_view;
    private MyVideoAdapter adapter;
    private MediaModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_work;
    }

    @Override
    protected void init() {
        topBar.setTitle("全部作品");
        topBar.addLeftBackImageButton().setOnClickListener(this::onCloseClick);

        list1.setLayoutManager(new GridLayoutManager(context, 2));
        list1.addItemDecoration(new GridSpaceItemDecoration(
                2, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 12)
        ));
        adapter = new MyVideoAdapter(null);
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        loadVideos();

        showBannerAd(bannerView, findViewById(R.id.parent));
    }

    /**
     * Runs after the data arrives. It ends the loading state, then calls hide() when there are items,
     * or shows the no-works text when the list is empty.
     */
    private void refreshEmptyState() {
        empty_view.setLoadingShowing(false);
        if (adapter.getItemCount() > 0) {
            empty_view.hide();
        } else {
            empty_view.setTitleText("还没有我的作品，开始创作吧~");
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = this.adapter.getItem(position);
        // selectedVideo keeps the last tapped item, and its name and path are passed on to
        // the player screen.
        SimplePlayer.start(context, selectedVideo.getName(), selectedVideo.getPath());
    }

    private void loadVideos() {
        // Loading goes ahead when either permission passes PermissionUtils.isGranted. The prompt appears only when both
        // fail, and the early return leaves the grid unloaded.
        if (!PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE) && !PermissionUtils.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            empty_view.setTitleText("未授权，点击获取存储权限");
            empty_view.setOnClickListener(this::onPermissionClick);
            return;
        }

        // show() is called on the empty view before loadVideos starts. refreshEmptyState later turns loading
        // off.
        empty_view.show();
        MediaScanner.loadVideos(activityRef, App.getInstance().getWorksPath(), new MediaScanner.Callback() {
            @Override
            public void onResult(ArrayList<MediaModel> data) {
                adapter.setList(data);
                refreshEmptyState();
            }
        });
    }

    private void onPermissionClick(View v) {
        PermissionUtils.startPermissionActivity(this);
    }
}
