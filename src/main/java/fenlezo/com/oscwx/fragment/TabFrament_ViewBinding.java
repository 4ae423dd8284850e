/*
 * Binds TabFrament's layout: it assigns btnList, pager, img, qibSwitcher and etContent, and sends
 * clicks on the switcher, option and click views to the fragment's onClick through debouncing
 * listeners. All lookups run in the constructor, so every id here must be present in the inflated
 * view tree or construction fails.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class TabFrament_ViewBinding implements Unbinder {
    private View qibSwitcherView;
    private View optionView;
    private View clickView;

    @UiThread
    public TabFrament_ViewBinding(final TabFrament target, View source) {
        View view;
        target.btnList = Utils.findRequiredViewAsType(source, R.id.btn_list, "field 'btnList'", RecyclerView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // The switcher is both a field and a click source, so a single lookup feeds castView,
        // which checks that the view is a QMUIAlphaTextView before assigning it.
        view = Utils.findRequiredView(source, R.id.qib_switcher, "field 'qibSwitcher' and method 'onClick'");
        target.qibSwitcher = Utils.castView(view, R.id.qib_switcher, "field 'qibSwitcher'", QMUIAlphaTextView.class);
        qibSwitcherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // A click on option reaches onClick, but when no article is pending, TabFrament's dispatch
        // has no branch for this id, so nothing happens.
        view = Utils.findRequiredView(source, R.id.option, "method 'onClick'");
        optionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.click, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears only the three click listeners and the binding's own references; the fragment's
        // fields keep their views.
        qibSwitcherView.setOnClickListener(null);
        qibSwitcherView = null;
        optionView.setOnClickListener(null);
        optionView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
