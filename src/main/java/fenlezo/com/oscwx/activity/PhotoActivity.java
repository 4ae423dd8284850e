/*
 * Previews the bitmap held in the static BitmapHolder.bitmap and offers cancel, save and share.
 * Cancel recycles and clears the shared bitmap before closing. Save writes the bitmap through
 * ImageSaver unless share already has, then shows a toast and closes. Share saves the bitmap and
 * passes the returned path to ShareHelper. Save and share both need a storage permission first,
 * and without it they show a dialog whose confirm button calls
 * PermissionUtils.startPermissionActivity.
 */
package fenlezo.com.oscwx.activity;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.util.BitmapHolder;
import fenlezo.com.oscwx.util.ImageSaver;
import fenlezo.com.oscwx.util.ShareHelper;
import fenlezo.com.oscwx.ad.AdActivity;
import fenlezo.com.oscwx.base.BaseActivity;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import lib.permission.util.PermissionUtils;

import kotlin.jvm.internal.Ref;

import java.util.HashMap;

public final class PhotoActivity extends AdActivity{
    /**
     * Maps view ids to views. It is created on first use by findCachedView.
     */
    private HashMap viewCache;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    /**
     * Returns the cached view when there is one, and otherwise calls findViewById and stores the
     * result. A null result is stored too, but get then returns null, so the lookup repeats on the
     * next call.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<Integer, View>();
        }

        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    protected void init() {
        // With no bitmap there is nothing to show, so the screen closes at once and no button
        // listeners are set.
        if (BitmapHolder.bitmap == null) {
            Toast.makeText(this, "拍摄失败！", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            ((ImageView) this.findCachedView(R.id.iv_photo)).setImageBitmap(BitmapHolder.bitmap);
            ((QMUIAlphaTextView) this.findCachedView(R.id.qtv_cancel)).setOnClickListener( new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    try {
                        // Recycling frees the pixels. Nulling the field makes a later
                        // PhotoActivity close at once rather than show a recycled bitmap.
                        BitmapHolder.bitmap.recycle();
                        BitmapHolder.bitmap = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    PhotoActivity.this.finish();
                }
            });
            // true once sharing has already saved the photo
            final Ref.BooleanRef saveFlag = new Ref.BooleanRef();
            saveFlag.element = false;
            ((QMUIAlphaTextView) this.findCachedView(R.id.qtv_save)).setOnClickListener( new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // When share has already written the file, saving is skipped and the user only
                    // sees the success toast.
                    if (!saveFlag.element) {
                        // Storage counts as granted when either permission passes PermissionUtils.isGranted.
                        if (!PermissionUtils.isGranted(PhotoActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) && !PermissionUtils.isGranted(PhotoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(PhotoActivity.getBaseActivity(PhotoActivity.this));
                            builder.setTitle("标题");
                            builder.setMessage("未授予储存权限，无法保存，是否去授权？");
                            builder.addAction("取消", SaveCancelListener.INSTANCE);
                            builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public final void onClick(QMUIDialog dialog, int i) {
                                    dialog.dismiss();
                                    PermissionUtils.startPermissionActivity(PhotoActivity.getBaseActivity(PhotoActivity.this));
                                }
                            });
                            builder.show();
                            // Returning here keeps the screen open and skips the success toast,
                            // because nothing was written.
                            return;
                        } else {
                            ImageSaver.saveBitmap(PhotoActivity.this, BitmapHolder.bitmap);
                        }
                    }

                    Toast.makeText(PhotoActivity.this, "保存成功~", Toast.LENGTH_SHORT).show();
                    PhotoActivity.this.finish();
                }
            });
            ((QMUIAlphaTextView) this.findCachedView(R.id.qtv_share)).setOnClickListener( new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (!PermissionUtils.isGranted(PhotoActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) && !PermissionUtils.isGranted(PhotoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(PhotoActivity.getBaseActivity(PhotoActivity.this));
                        builder.setTitle("标题");
                        builder.setMessage("未授予储存权限，无法分享，是否去授权？");
                        builder.addAction("取消", ShareCancelListener.INSTANCE);
                        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public final void onClick(QMUIDialog dialog, int i) {
                                dialog.dismiss();
                                PermissionUtils.startPermissionActivity(PhotoActivity.getBaseActivity(PhotoActivity.this));
                            }
                        });
                        builder.show();
                    } else {
                        // Set before saving, so a later Save tap does not call ImageSaver again
                        // for the same bitmap.
                        saveFlag.element = true;
                        String path = ImageSaver.saveBitmap(PhotoActivity.this, BitmapHolder.bitmap);
                        ShareHelper.shareImage(PhotoActivity.this,path);
                    }

                }
            });

            showBannerAd((FrameLayout) this.findCachedView(R.id.fl_banner), (ViewGroup) this.findViewById(R.id.parent));
        }
    }

    /**
     * Static accessor for the inherited activityRef. The anonymous listeners use it to build
     * dialogs and to open the permission settings.
     */
    public static final BaseActivity getBaseActivity(PhotoActivity activity) {
        return activity.activityRef;
    }
}
