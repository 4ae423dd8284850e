/*
 * Binds Tab2Frament's layout: it fills the list1 and empty_view fields and sends clicks on the
 * option, add, qq and my_work views to the fragment's onClick through debouncing listeners. The
 * four clickable views and the target are kept here only so that unbind can remove the listeners
 * and release the views, the list and the empty view.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;
    private View optionView;
    private View addView;
    private View qqView;
    private View myWorkView;

    @UiThread
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        this.target = target;
        View view;
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list_1, "field 'list1'", RecyclerView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", QMUIEmptyView.class);
        view = Utils.findRequiredView(source, R.id.option, "method 'onClick'");
        optionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The add view is looked up with the appcompat library's add id, not the app's own R.
        // Tab2Frament compares against that same constant, so both must change together.
        view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq, "method 'onClick'");
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_work, "method 'onClick'");
        myWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment's list1 and empty_view are cleared with the click listeners, so a
        // destroyed view is not kept through them.
        target.list1 = null;
        target.empty_view = null;
        target = null;
        optionView.setOnClickListener(null);
        optionView = null;
        addView.setOnClickListener(null);
        addView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        myWorkView.setOnClickListener(null);
        myWorkView = null;
    }
}
