/*
 * The private album: shows the stored pictures of kind 1 and adds picked ones to them.
 */
package fenlezo.com.oscwx.activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.adapter.PictureAdapter;
import fenlezo.com.oscwx.base.BaseActivity;
import fenlezo.com.oscwx.entity.PictureModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPickResult;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import org.litepal.LitePal;

/**
 * Only kind 1 is read or written here, so other kinds in the same table never show.
 */
public class PicActivity extends BaseActivity {
    private PictureAdapter adapter;
    private ActivityResultLauncher<PickerMediaParameter> picker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        // The title comes from the caller; with no "title" extra the bar has no title.
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        // Three-column grid of thumbnails.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PictureAdapter();
        rv.setAdapter(adapter);
        // Registered once in init, ahead of any tap.
        picker = registerForActivityResult(new PickerMediaContract(), this::onPicked);
        // Up to 20 pictures per pick; no request code is needed, since there is only one target.
        findViewById(R.id.pic_add).setOnClickListener(v -> picker.launch(new PickerMediaParameter().picture().max(20)));
        load();
    }

    /**
     * A cancel or a failure saves nothing and does not reload. Each picked path becomes its own
     * row, so picking the same picture twice stores it twice.
     */
    private void onPicked(MediaPickResult result) {
        if (result.isSuccess()) {
            for (MediaModel media : result.getResultData()) {
                PictureModel model = new PictureModel();
                model.setPicPath(media.getPath());
                model.setKind(1);
                model.save();
            }
            // One reload after all rows are saved, not one per picture.
            load();
        }
    }

    private void load() {
        // The kind is passed as the string "1", because where arguments are strings. No order is
        // given, so rows come in the database's own order.
        adapter.setList(LitePal.where("kind = ?", "1").find(PictureModel.class));
    }
}
