/*
 * Connects a PayFragment's layout to the fragment. It looks up the qib_1 button and five pay
 * option views by id, stores the button in the fragment's qib1 field, and sends clicks on all six
 * views to the fragment's single onClick, which must tell them apart by view id. The constructor
 * keeps its own reference to each clickable view so that unbind can later detach the listeners and
 * drop those references.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class PayFragment_ViewBinding implements Unbinder {
    private View qib1View;
    private View payOption1View;
    private View payOption2View;
    private View payOption3View;
    private View payOption4View;
    private View payOption5View;

    @UiThread
    public PayFragment_ViewBinding(final PayFragment target, View source) {
        View view;
        // findRequiredView throws an exception that includes the description text when the id is
        // absent, so every id listed here must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.qib_1, "field 'qib1' and method 'onClick'");
        target.qib1 = Utils.castView(view, R.id.qib_1, "field 'qib1'", QMUIAlphaImageButton.class);
        qib1View = view;
        // The debouncing listener ignores a click that arrives right after another one, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_option_1, "method 'onClick'");
        payOption1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_option_2, "method 'onClick'");
        payOption2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_option_3, "method 'onClick'");
        payOption3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_option_4, "method 'onClick'");
        payOption4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_option_5, "method 'onClick'");
        payOption5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its reference is dropped. Because the fields end up
        // null, unbind must run at most once; a second call would hit a null reference.
        qib1View.setOnClickListener(null);
        qib1View = null;
        payOption1View.setOnClickListener(null);
        payOption1View = null;
        payOption2View.setOnClickListener(null);
        payOption2View = null;
        payOption3View.setOnClickListener(null);
        payOption3View = null;
        payOption4View.setOnClickListener(null);
        payOption4View = null;
        payOption5View.setOnClickListener(null);
        payOption5View = null;
    }
}
