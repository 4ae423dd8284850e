/*
 * Assigns TypeFragment's three view fields from the inflated layout; each lookup throws if its id
 * is missing or has the wrong type. The fragment sets its own listeners in initViews, so this
 * binding registers none.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public class TypeFragment_ViewBinding implements Unbinder {
    @UiThread
    public TypeFragment_ViewBinding(TypeFragment fragment, View view) {
        fragment.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);

        // The heading id is taken from the androidx.media R class, so the layout's heading must
        // carry that id.
        fragment.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);

        fragment.more = Utils.findRequiredViewAsType(view, R.id.more, "field 'more'", QMUIAlphaTextView.class);
    }

    @Override
    public void unbind() {
        // No click listeners are registered, so nothing has to be released.
    }
}
