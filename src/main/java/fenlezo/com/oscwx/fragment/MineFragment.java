/*
 * Shows a provider number read from a string resource, passes flFeed to showFeed, and routes taps
 * on four views to their screens through viewClick. The number is read once in initViews; an empty
 * value hides tvProvider, otherwise it is shown as text and a tap opens ProviderActivity with it.
 */
package fenlezo.com.oscwx.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fenlezo.com.oscwx.App;
import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.activity.AdviceActivity;
import fenlezo.com.oscwx.activity.PrivacyActivity;
import fenlezo.com.oscwx.activity.ProviderActivity;
import fenlezo.com.oscwx.ad.AdFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.tvProvider)
    TextView tvProvider;

    /**
     * Starts empty and is set in initViews; viewClick checks it again before opening
     * ProviderActivity, showing a message instead when it is empty.
     */
    private String providerNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        providerNumber = App.getContext().getString(R.string.provider_number);
        if (TextUtils.isEmpty(providerNumber)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(providerNumber);
        }
        showFeed(flFeed);
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.adviceView:
                startActivity(new Intent(context, AdviceActivity.class));
                break;
            case R.id.userAgreementView:
                // PrivacyActivity gets 0 for the user agreement view and 1 for the privacy policy
                // view.
                PrivacyActivity.launch(context, 0);
                break;
            case R.id.privacyPolicyView:
                PrivacyActivity.launch(context, 1);
                break;
            case R.id.tvProvider:
                if (TextUtils.isEmpty(providerNumber)) {
                    showMessage("备案号为空");
                } else {
                    ProviderActivity.start(context, providerNumber);
                }
                break;
        }
    }
}
