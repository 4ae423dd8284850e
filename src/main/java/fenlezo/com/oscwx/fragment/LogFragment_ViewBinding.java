/*
 * Fills LogFragment's qibAdd and rv fields from the given root view, each through Utils.findRequiredViewAsType with its
 * view id, a field description and the expected class.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class LogFragment_ViewBinding implements Unbinder {

    @UiThread
    public LogFragment_ViewBinding(LogFragment target, View source) {
        target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
