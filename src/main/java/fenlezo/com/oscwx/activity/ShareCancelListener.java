/*
 * Dialog action for the cancel button of PhotoActivity's share-permission prompt. It only
 * dismisses the dialog, and the static block creates the one shared INSTANCE.
 */
package fenlezo.com.oscwx.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b;

final class ShareCancelListener implements b.b_2 {
    public static final ShareCancelListener INSTANCE;

    @Override
    public final void a(QMUIDialog dialog, int i) {
        dialog.dismiss();
    }

    private ShareCancelListener() {
    }

    static {
        ShareCancelListener listener = new ShareCancelListener();
        INSTANCE = listener;
    }
}
