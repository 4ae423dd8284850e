/*
 * Base activity that fixes the setup order for screens: subclasses supply a layout id and an init
 * step, and the base inflates the layout, binds views with ButterKnife, then calls init. It also
 * keeps one tip dialog and one loading dialog per screen, shows short-lived success or failure
 * tips, routes request code 1025 to an overridable hook, and applies enter and exit transitions.
 */
package fenlezo.com.oscwx.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import fenlezo.com.oscwx.R;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
    protected BaseActivity activityRef;
    protected Context context;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersiveStatusBar()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        // context and activityRef both point at this activity, so subclasses and inner listeners
        // can use them without qualifying this.
        context = this;
        activityRef = this;
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        beforeSetContentView();
        // setContentView must come before ButterKnife.bind, which looks up views in the inflated
        // layout, and init runs last so subclasses can use the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    protected boolean isImmersiveStatusBar() {
        return true;
    }

    protected void onPrepare() {

    }

    protected void beforeSetContentView() {
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cancelling and dropping both dialogs here keeps them from outliving the activity.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    protected void showSuccessTip(View vi, String tip) {
        QMUITipDialog.Builder tipBuilder = new QMUITipDialog.Builder(this);
        tipBuilder.setIconType(3);
        tipBuilder.setTipWord(tip);
        dismissTipDialog();
        tipDialog = tipBuilder.create();
        tipDialog.show();
        // An earlier tip is closed first. This tip closes itself after 1000 ms through a runnable
        // posted on vi that dismisses this tip alone.
        vi.postDelayed(tipDialog::dismiss, 1000);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void showLoading(String hint) {
        dismissLoading();
        QMUITipDialog.Builder tipBuilder = new QMUITipDialog.Builder(this);
        tipBuilder.setIconType(1);
        tipBuilder.setTipWord(hint);
        loadingDialog = tipBuilder.create();
        loadingDialog.show();
    }

    protected void showLoadingNotCancelable(String hint) {
        dismissLoading();
        QMUITipDialog.Builder tipBuilder = new QMUITipDialog.Builder(this);
        tipBuilder.setIconType(1);
        tipBuilder.setTipWord(hint);
        // Passing false to create is the only difference from showLoading.
        loadingDialog = tipBuilder.create(false);
        loadingDialog.show();
    }

    /**
     * Only dismisses; the reference is kept until onDestroy cancels and clears it.
     */
    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showFailTip(View vi, String tip) {
        QMUITipDialog.Builder tipBuilder = new QMUITipDialog.Builder(this);
        tipBuilder.setIconType(4);
        tipBuilder.setTipWord(tip);
        dismissTipDialog();
        tipDialog = tipBuilder.create();
        tipDialog.show();
        vi.postDelayed(tipDialog::dismiss, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1025 is routed to turnSystemPermissionBack, whose default body only prints
        // a line, so subclasses override it to react.
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
