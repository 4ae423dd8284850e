/*
 * Shows up to four videos found under the app's work path in a two-column grid. It also offers a
 * picture picker that feeds MakeAlbumActivity, a link to MyWorkActivity, and a password check
 * before PicActivity. Taps only record state, either a view id in pendingViewId or a tapped work
 * in selectedMedia, and then call requestPendingAction. The action itself runs when
 * dispatchPendingAction posts handlePendingClick, which acts and then resets both fields. The
 * password lives in the first PassWordModel row stored with LitePal: the first visit sets it,
 * later visits check it, and a reset overwrites it after deleting pictures of kind 1.
 */
package fenlezo.com.oscwx.fragment;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.App;
import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.activity.MakeAlbumActivity;
import fenlezo.com.oscwx.activity.MyWorkActivity;
import fenlezo.com.oscwx.activity.PicActivity;
import fenlezo.com.oscwx.activity.SimplePlayer;
import fenlezo.com.oscwx.ad.AdFragment;
import fenlezo.com.oscwx.adapter.MyVideoAdapter;
import fenlezo.com.oscwx.decoration.GridSpaceItemDecoration;
import fenlezo.com.oscwx.entity.PassWordModel;
import fenlezo.com.oscwx.entity.PictureModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPickResult;
import com.quexin.pickmedialib.MediaScanner;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import lib.permission.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

@SuppressLint("NonConstantResourceId")
public class Tab2Frament extends AdFragment {
    @BindView(R.id.list_1)
    RecyclerView list1;
    @BindView(R.id.empty_view)
    QMUIEmptyView empty_view;

    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    private MyVideoAdapter videoAdapter;
    private String password;
    private MediaModel selectedMedia;
    /**
     * -1 means no view click is pending; any other value is a view id saved by onClick.
     */
    private int pendingViewId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        list1.setLayoutManager(new GridLayoutManager(context, 2));
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 12)));
        videoAdapter = new MyVideoAdapter(null);
        list1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view1, i) -> onItemClick(adapter, view1, i));
        loadMediaList();
    }

    /**
     * The launcher is registered in onAttach because an activity result launcher has to be
     * registered before the fragment is created; registering it later throws.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> onMediaPicked(result));
    }

    @OnClick
    public void onClick(View view) {
        pendingViewId = view.getId();
        requestPendingAction();
    }

    /**
     * Reloads on every resume, so the grid reflects the work folder's current contents.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadMediaList();
    }

    @Override
    protected void dispatchPendingAction() {
        super.dispatchPendingAction();
        list1.post(() -> handlePendingClick());
    }

    // Runs the saved click; without one, plays the selected work
    private void handlePendingClick() {
        // With no saved view id, a pending grid tap plays the chosen work. Both fields are cleared
        // on this path too, so the same tap is not replayed by the next dispatch.
        if (pendingViewId == -1) {
            if (selectedMedia != null) {
                SimplePlayer.start(context, selectedMedia.getName(), selectedMedia.getPath());
            }
            pendingViewId = -1;
            selectedMedia = null;
            return;
        }

        // The picker asks for up to 20 pictures and tags the request with code 1, which
        // onMediaPicked checks. A click on the option view matches none of these branches and only
        // clears the state.
        if (pendingViewId == R.id.add) {
            PickerMediaParameter param = new PickerMediaParameter();
            param.picture();
            param.max(20);
            param.requestCode(1);
            pickerLauncher.launch(param);
        } else if (pendingViewId == R.id.my_work) {
            startActivity(new Intent(context, MyWorkActivity.class));
        } else if (pendingViewId == R.id.qq) {
            List<PassWordModel> list = LitePal.findAll(PassWordModel.class);
            if (list != null && list.size() > 0) {
                showPasswordDialog();
            } else {
                showSetPasswordDialog();
            }
        }
        pendingViewId = -1;
        selectedMedia = null;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view1, int i) {
        selectedMedia = videoAdapter.getItem(i);
        requestPendingAction();
    }

    private void onEmptyViewClick(View v) {
        PermissionUtils.requestStorage(this);
    }

    /**
     * An unsuccessful result returns early. Only results tagged with request code 1 are passed on,
     * as the picked list, to MakeAlbumActivity.
     */
    private void onMediaPicked(MediaPickResult result) {
        if (!result.isSuccess()) {
            return;
        }
        ArrayList<MediaModel> list = result.getResultData();
        int type = result.getRequestCode();
        if (type == 1) {
            MakeAlbumActivity.Companion.start(requireActivity(), list);
        }
    }

    private void onResetConfirm(QMUIDialog dialog, int index) {
        showResetDialog();
        dialog.dismiss();
    }

    private void onPasswordConfirm(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        // Compares the trimmed input with the first stored row's password; a match opens
        // PicActivity, otherwise a toast shows, and the dialog closes either way. This path is
        // reached only after handlePendingClick found at least one row.
        List<PassWordModel> list = LitePal.findAll(PassWordModel.class);
        String password = builder.getEditText().getText().toString().trim();
        if (password.equals(list.get(0).getPassWord())) {
            Intent intent = new Intent(context, PicActivity.class);
            intent.putExtra("title", "私密相册");
            startActivity(intent);
        } else {
            Toast.makeText(activity, "密码错误", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    // Resetting clears the private album before saving the new password
    private void onResetPasswordConfirm(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        String password = builder.getEditText().getText().toString();
        // Empty input returns before dismiss, so the reset dialog stays open for another try.
        if (password.isEmpty()) {
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // LitePal reads the first element as the condition and the rest as its arguments, so this
        // removes every PictureModel whose kind is 1.
        String[] where = {"kind = ?", "1"};
        LitePal.deleteAll(PictureModel.class, where);
        // The existing first row is updated by id rather than saved as a new row, so the new
        // password lands in the row that onPasswordConfirm reads.
        PassWordModel passWordModel = LitePal.findAll(PassWordModel.class).get(0);
        ContentValues values = new ContentValues();
        values.put("passWord", password);
        LitePal.update(PassWordModel.class, values, passWordModel.getId());
        Toast.makeText(activity, "重置完成", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, PicActivity.class);
        intent.putExtra("title", "私密相册");
        startActivity(intent);
        dialog.dismiss();
    }

    private void loadMediaList() {
        // Either permission is enough. Without both, the empty view shows a prompt and a tap on it
        // requests storage access; a later call, such as the one in onResume, then loads the list.
        if (PermissionUtils.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE") || PermissionUtils.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            empty_view.show();
            MediaScanner.loadVideos(
                    requireActivity(),
                    App.getInstance().getWorksPath(),
                    new MediaScanner.Callback() {
                        @Override
                        public void onResult(ArrayList<MediaModel> list) {
                            List<MediaModel> dataList = list;
                            // Show at most four works
                            if (list.size() > 4) {
                                // subList keeps indexes 0 to 3, so seven found videos show only
                                // the first four; shorter lists are passed whole.
                                dataList = list.subList(0, 4);
                                videoAdapter.setList(dataList);
                            } else {
                                videoAdapter.setList(dataList);
                            }
                            updateEmptyState();
                        }
                    }
            );
        } else {
            empty_view.setTitleText("未授权，点击获取存储权限");
            empty_view.setOnClickListener(view -> onEmptyViewClick(view));
        }
    }

    private void showPasswordDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("请输入设置的密码");
        builder.setPlaceholder("请输入数字");
        builder.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("重置", (dialog, index) -> onResetConfirm(dialog, index));
        builder.addAction("确定", (dialog, index) -> onPasswordConfirm(builder, dialog, index));
        QMUIDialog dialog = builder.create();
        dialog.show();
    }

    private void showResetDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("重置后，会清除私密相册数据");
        builder.setPlaceholder("请输入重置密码");
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("确定", (dialog, index) -> onResetPasswordConfirm(builder, dialog, index));
        QMUIDialog dialog = builder.create();
        dialog.show();
    }

    private void showSetPasswordDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("请设置初始密码");
        builder.setPlaceholder("请输入数字密码");
        builder.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("确定", (dialog, index) -> savePassword(builder, dialog, index));
        QMUIDialog dialog = builder.create();
        dialog.show();
    }

    private void updateEmptyState() {
        empty_view.setLoadingShowing(false);
        if (videoAdapter.getItemCount() > 0) {
            empty_view.hide();
        } else {
            empty_view.setTitleText("还没有我的作品，开始创作吧~");
        }
    }

    private void savePassword(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        String text = builder.getEditText().getText().toString();
        // Unlike the reset dialog, this one closes even on empty input, so the user has to tap the
        // entry again.
        if (text.isEmpty()) {
            Toast.makeText(context, "密码为空", Toast.LENGTH_SHORT).show();
        } else {
            password = text;
            PassWordModel passWordModel = new PassWordModel();
            passWordModel.setPassWord(password);
            // A new row is saved here; this branch runs only when no rows exist, so it becomes the
            // first row that the other checks read.
            passWordModel.save();
            Intent intent = new Intent(context, PicActivity.class);
            intent.putExtra("title", "私密相册");
            startActivity(intent);
        }
        dialog.dismiss();
    }
}
