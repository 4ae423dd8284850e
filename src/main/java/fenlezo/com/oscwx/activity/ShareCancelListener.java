/*
 * Dialog action for the cancel button of PhotoActivity's share-permission prompt. It only
 * dismisses the dialog, and the static block creates the one shared INSTANCE.
 */
package fenlezo.com.oscwx.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class ShareCancelListener implements QMUIDialogAction.ActionListener {
    public static final ShareCancelListener INSTANCE;

    @Override
    public final void onClick(QMUIDialog dialog, int i) {
        dialog.dismiss();
    }

    private ShareCancelListener() {
    }

    static {
        ShareCancelListener listener = new ShareCancelListener();
        INSTANCE = listener;
    }
}
