/*
 * Base fragment counterpart to the activity base: it inflates the layout from getLayoutId, binds
 * ButterKnife to the root view, then runs initViews, and it offers the same tip and loading
 * dialogs and the request code 1025 hook. onFirstShow runs at most once per fragment instance,
 * after its first view is created.
 */
package fenlezo.com.oscwx.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    protected Context context;
    protected FragmentActivity activity;
    private boolean firstShow = true;
    protected void onFirstShow() {

    }

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // With a null parent, the root element's layout params are not resolved against a
        // container.
        View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        // Binding before initViews lets initViews use the bound fields.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        // firstShow lives on the fragment, not on the view, so when the view is rebuilt after
        // being destroyed the hook does not run again.
        if (firstShow){
            onFirstShow();
            firstShow = false;
        }
    }

    protected void initViews() {

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Dialogs are cancelled in onDestroy, not when the view is destroyed.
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
        QMUITipDialog.Builder tipBuilder = new QMUITipDialog.Builder(getActivity());
        tipBuilder.setIconType(3);
        tipBuilder.setTipWord(tip);
        dismissTipDialog();
        tipDialog = tipBuilder.create();
        tipDialog.show();
        // An earlier tip is closed first; this one auto-dismisses after 1000 ms via a runnable
        // posted on vi.
        vi.postDelayed(tipDialog::dismiss, 1000);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void showLoading(String hint) {
        dismissLoading();
        QMUITipDialog.Builder tipBuilder = new QMUITipDialog.Builder(getActivity());
        tipBuilder.setIconType(1);
        tipBuilder.setTipWord(hint);
        loadingDialog = tipBuilder.create();
        loadingDialog.show();
    }

    /**
     * Dismisses without clearing the field; onDestroy cancels and clears it.
     */
    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1025 calls onPermissionReturn, which by default only prints.
        if (requestCode == 1025) {
            onPermissionReturn();
        }
    }
    protected void onPermissionReturn(){
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }
}
