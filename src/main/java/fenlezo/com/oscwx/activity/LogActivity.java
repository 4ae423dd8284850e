/*
 * Edits one LogModel record. start() puts a mode flag and an optional record into the intent, and
 * init() reads them back, fills the form in edit mode and registers the image picker. saveRecord()
 * then inserts a new row or updates the existing one through LitePal, and closes the screen.
 * imagePath is shared state: it is set by the loaded record or by the picker callback, and
 * saveRecord stores it with the row.
 */
package fenlezo.com.oscwx.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.ad.AdActivity;
import fenlezo.com.oscwx.entity.LogModel;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPickResult;
import com.quexin.pickmedialib.PickerMediaParameter;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.LitePal;

public class LogActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.title)
    EditText et_title, et_content, et_weather;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.banner_view)
    FrameLayout bannerView;
    private LogModel editingRecord;
    /**
     * A value of 0 inserts a new row on save. Any other value updates the row whose id is
     * recordId, and init sets recordId only for type 1.
     */
    private int editType;
    private long recordId;
    private String titleText;
    private String contentText;
    private String weatherText;
    private ActivityResultLauncher<PickerMediaParameter> imagePicker;
    private String imagePath;

    /**
     * With type 1, model must be non-null, because init reads its id right away. With type 0,
     * model may be null.
     */
    public static void start(Context context, LogModel model, int type) {
        Intent intent = new Intent(context, LogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_journal;
    }

    @Override
    protected void init() {
        topBar.setTitle("宠物记录事项编辑");
        topBar.addLeftBackImageButton().setOnClickListener(this::onCloseClick);
        topBar.addRightTextButton("保存记录", R.id.topbar_right_change_button).setOnClickListener(this::onSaveClick);
        editType = getIntent().getIntExtra("type", 0);
        if (editType == 1) {
            // The form is filled from this object, but saving writes by recordId, so the object
            // itself is never written back.
            editingRecord = (LogModel) getIntent().getSerializableExtra("model");
            recordId = editingRecord.getId();
            et_title.setText(editingRecord.getTitle());
            et_content.setText(editingRecord.getContent());
            imagePath = editingRecord.getImg();
            Glide.with(activityRef)
                    .load(imagePath)
                    .into(add);
        }

        // AndroidX requires a launcher to be registered before the activity is started, so it is
        // registered here and not in the click handler.
        imagePicker = registerForActivityResult(new PickerMediaContract(), this::onImagePicked);
        add.setOnClickListener(this::onAddImageClick);


        // Shows the time the screen was opened, in edit mode too. It is display only, because
        // saveRecord stamps a fresh Date.
        String date = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss").format(System.currentTimeMillis());
        time.setText(date);

        showBannerAd(bannerView, findViewById(R.id.parent));
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        saveRecord();
    }

    /**
     * Only the first entry of the returned list is used. When the pick fails, imagePath keeps its
     * earlier value.
     */
    private void onImagePicked(MediaPickResult result) {
        if (result.isSuccess()) {
            imagePath = result.getResultData().get(0).getPath();
            Glide.with(activityRef)
                    .load(imagePath)
                    .into(add);
        }
    }

    private void onAddImageClick(View v) {
        PickerMediaParameter option = new PickerMediaParameter();
        option.picture();
        option.max(1);
        imagePicker.launch(option);
    }

    private void saveRecord() {
        titleText = et_title.getText().toString();
        contentText = et_content.getText().toString();
        weatherText = et_weather.getText().toString();
        // Input is rejected only when both fields are blank after trimming. A title of "  " with
        // content "a" is still saved.
        if (contentText.trim().isEmpty() &&titleText.trim().isEmpty()) {
            showSuccessTip(topBar, "请输入内容！");
            return;
        }
        Date d = new Date();

        if (editType == 0) {
            LogModel model = new LogModel();
            model.setImg(imagePath);
            model.setDate(d);
            model.setTitle(titleText);
            model.setContent(contentText);
            model.setWeather(weatherText);
            model.save();
        } else {
            // The update writes only content, title and img, so the stored weather and date keep
            // their old values in edit mode.
            ContentValues values = new ContentValues();
            values.put("content", contentText);
            values.put("title", titleText);
            values.put("img", imagePath);
            LitePal.update(LogModel.class, values, recordId);
        }
        finish();
    }
}
