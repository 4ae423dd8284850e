/*
 * Binds VoiceFragment's image, switcher and two grids from the inflated layout. Taps on the
 * switcher go to the fragment's onClick through ButterKnife's debouncing listener. Only the
 * switcher gets a listener, so unbind detaches just that one and drops its reference.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.view.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VoiceFragment_ViewBinding implements Unbinder {
    private View qibSwitcherView;

    @UiThread
    public VoiceFragment_ViewBinding(VoiceFragment target, View view) {
        target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        // The message names both roles because this view is the qibSwitcher field and also the
        // click source. It is cast to the app's own TextView class, not the platform one.
        View qibSwitcherBound = Utils.findRequiredView(view, R.id.qib_voice_switcher, "field 'qibSwitcher' and method 'onClick'");
        target.qibSwitcher = Utils.castView(qibSwitcherBound, R.id.qib_voice_switcher, "field 'qibSwitcher'", TextView.class);
        qibSwitcherView = qibSwitcherBound;
        qibSwitcherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rvDog = Utils.findRequiredViewAsType(view, R.id.rv_dog, "field 'rvDog'", RecyclerView.class);

        target.rvCat = Utils.findRequiredViewAsType(view, R.id.rv_cat, "field 'rvCat'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Must run only once, because the reference is nulled right after.
        qibSwitcherView.setOnClickListener(null);
        qibSwitcherView = null;
    }
}
