/*
 * Binds MineFragment's views from the given root: topBar and flFeed are assigned through Utils.findRequiredViewAsType,
 * tvProvider through Utils.findRequiredView and then Utils.castView, and three more views are obtained through Utils.findRequiredView only to
 * receive a listener. Each of the four clickable views gets an anonymous DebouncingOnClickListener
 * whose doClick calls target.viewClick with the clicked view, so all four share the single switch
 * in MineFragment. unbind removes the four listeners and drops the views.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineFragment_ViewBinding implements Unbinder {

    private View providerView;
    private View adviceView;
    private View userAgreementView;
    private View privacyPolicyView;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvProvider, "field 'tvProvider' and method 'viewClick'");
        // tvProvider is both a bound field and a click target, so the same view from Utils.findRequiredView is passed
        // to Utils.castView to fill the field and also gets the listener.
        target.tvProvider = Utils.castView(view, R.id.tvProvider, "field 'tvProvider'", TextView.class);
        providerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.adviceView, "method 'viewClick'");
        adviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.userAgreementView, "method 'viewClick'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyPolicyView, "method 'viewClick'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        providerView.setOnClickListener(null);
        providerView = null;
        adviceView.setOnClickListener(null);
        adviceView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
    }
}
