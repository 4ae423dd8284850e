/*
 * Base for video-editing screens: it reads input and output paths from the launching intent and
 * finishes the screen when they are missing. It builds a ProcessListener that updates the media
 * store and the UI when a save finishes or fails, and it gates saving on a storage permission
 * check. Subclasses call requestStoragePermission and receive onStoragePermissionGranted when one
 * of the two storage permissions is held.
 */
package fenlezo.com.oscwx.base;

import android.text.TextUtils;
import android.widget.Toast;

import fenlezo.com.oscwx.util.MediaStoreHelper;
import fenlezo.com.oscwx.util.ShareHelper;
import fenlezo.com.oscwx.ad.AdActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import callback.ProcessListener;

import lib.permission.util.PermissionUtils;

import java.io.File;

public abstract class BaseVideoActivity extends AdActivity {
    protected String videoPath;
    protected String outputPath;

    protected abstract void onStoragePermissionGranted();

    protected boolean checkSingleParamPath() {
        // Reads the paramsPath1 extra; an empty value or a path with no file shows an error toast
        // and finishes, and the false return tells the caller to stop its setup.
        videoPath = getIntent().getStringExtra("paramsPath1");
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            Toast.makeText(this, "视频错误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    protected boolean checkDoubleParamPaths() {
        videoPath = getIntent().getStringExtra("paramsPath1");
        outputPath = getIntent().getStringExtra("paramsPath2");
        // Both paths must be non-empty and already exist on disk; if either check fails, the
        // result is the same toast and finish.
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists() ||
                TextUtils.isEmpty(outputPath) || !new File(outputPath).exists()) {
            Toast.makeText(this, "视频错误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    protected ProcessListener createSaveCallback(String path) {
        return new ProcessListener() {
            @Override
            public void onFailure() {
                System.out.println("onFailure: ");
                // Outcome handlers are posted with runOnUiThread, so dialogs, toasts and finish
                // run on the main thread whatever thread reports the result.
                runOnUiThread(() -> onProcessFailed(path));
            }

            @Override
            public void onProgress(float progress) {
                System.out.println("progress: " + progress);
            }

            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                runOnUiThread(() -> onSaveSuccess(path));
            }

            private void onProcessFailed(String path) {
                // On failure the file at path is removed from the media store and deleted from
                // disk before the toast, which suggests an unsupported or already processed video.
                dismissLoading();
                MediaStoreHelper.removeFromMediaStore(context, path);
                MediaStoreHelper.deleteMedia(context, path);
                ShareHelper.deleteFile(path);
                Toast.makeText(context, "处理失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
            }

            private void onSaveSuccess(String path) {
                dismissLoading();
                // On success the file is added to the album, and the screen finishes after the
                // toast.
                MediaStoreHelper.addToAlbum(context, path);
                Toast.makeText(context, "保存成功！可在系统相册查看~", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
    }

    protected void requestStoragePermission() {
        // Either permission being granted is enough; otherwise a dialog asks whether to open the
        // permission settings, and cancel just closes it.
        if (PermissionUtils.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE") || PermissionUtils.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            onStoragePermissionGranted();
        } else {
            QMUIDialog.MessageDialogBuilder tipsDialogBuilder = new QMUIDialog.MessageDialogBuilder(activityRef);
            tipsDialogBuilder.setTitle("标题");
            tipsDialogBuilder.setMessage("未授予储存权限，无法保存，是否去授权？");
            tipsDialogBuilder.addAction("取消", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                }
            });
            tipsDialogBuilder.addAction("确定", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                    PermissionUtils.startPermissionActivity(activityRef);
                }
            });
            tipsDialogBuilder.show();
        }
    }
}
