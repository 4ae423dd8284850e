/*
 * Dialog action for the cancel button of PhotoActivity's save-permission prompt. It only dismisses
 * the dialog, and the static block creates the one shared INSTANCE.
 */
package fenlezo.com.oscwx.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b;

final class SaveCancelListener implements b.b_2 {
    public static final SaveCancelListener INSTANCE;

    @Override
    public final void a(QMUIDialog dialog, int i) {
        dialog.dismiss();
    }

    private SaveCancelListener() {
    }

    static {
        SaveCancelListener listener = new SaveCancelListener();
        INSTANCE = listener;
    }
}
