/*
 * Wires TransFragment to its inflated layout: it assigns the four bound fields and routes taps on
 * the play button and both record triggers to the fragment's onClick. Each listener is
 * ButterKnife's debouncing one, which drops further clicks until the main thread has handled the
 * first. unbind detaches the three listeners and drops this object's view references.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class TransFragment_ViewBinding implements Unbinder {
    /**
     * The three clickable views are held only so that unbind can detach their listeners.
     */
    private View firstButtonView;
    private View secondButtonView;
    private View qibPlayView;

    @UiThread
    public TransFragment_ViewBinding(TransFragment target, View view) {
        target.tvPerson = Utils.findRequiredViewAsType(view, R.id.tv_trans_person, "field 'tvPerson'", TextView.class);

        // The message names both the field and the method because this single view is the qibPlay
        // field and also a click source. findRequiredView throws with that text if the id is
        // absent.
        View qibPlayBound = Utils.findRequiredView(view, R.id.qib_trans_play, "field 'qibPlay' and method 'onClick'");
        target.qibPlay = Utils.castView(qibPlayBound, R.id.qib_trans_play, "field 'qibPlay'", QMUIAlphaImageButton.class);
        qibPlayView = qibPlayBound;
        qibPlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvCat = Utils.findRequiredViewAsType(view, R.id.tv_trans_cat, "field 'tvCat'", TextView.class);

        target.tvResult = Utils.findRequiredViewAsType(view, R.id.tv_trans_result, "field 'tvResult'", TextView.class);

        // The trigger views are not stored on the fragment; onClick tells them apart only by id.
        firstButtonView = Utils.findRequiredView(view, R.id.tv_trans_1, "method 'onClick'");
        firstButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        secondButtonView = Utils.findRequiredView(view, R.id.tv_trans_2, "method 'onClick'");
        secondButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        qibPlayView.setOnClickListener(null);
        qibPlayView = null;
        firstButtonView.setOnClickListener(null);
        firstButtonView = null;
        secondButtonView.setOnClickListener(null);
        secondButtonView = null;
    }
}
