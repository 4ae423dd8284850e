/*
 * Dialog action for the cancel button of PhotoActivity's save-permission prompt. It only dismisses
 * the dialog, and the static block creates the one shared INSTANCE.
 */
package fenlezo.com.oscwx.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class SaveCancelListener implements QMUIDialogAction.ActionListener {
    public static final SaveCancelListener INSTANCE;

    @Override
    public final void onClick(QMUIDialog dialog, int i) {
        dialog.dismiss();
    }

    private SaveCancelListener() {
    }

    static {
        SaveCancelListener listener = new SaveCancelListener();
        INSTANCE = listener;
    }
}
