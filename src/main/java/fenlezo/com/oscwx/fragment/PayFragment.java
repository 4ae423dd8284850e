/*
 * Turns a tap on one of six buttons into a type string and opens AccountActivity with it. onClick
 * stores the string for the clicked view id in selectedType and calls requestPendingAction;
 * dispatchPendingAction posts a task to qib1 that starts AccountActivity with that string under the
 * "type" extra and then clears selectedType.
 */
package fenlezo.com.oscwx.fragment;

import android.content.Intent;
import android.view.View;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.activity.AccountActivity;
import fenlezo.com.oscwx.ad.AdFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class PayFragment extends AdFragment {

    @BindView(R.id.qib_1)
    QMUIAlphaImageButton qib1;
    private String selectedType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    protected void initViews() {
    }

    @OnClick
    public void onClick(View view) {
        // An id outside qib1 to qib6 leaves selectedType as it was, and requestPendingAction is
        // still called.
        switch (view.getId()) {
            case R.id.qib_1:
                selectedType = "猫粮";
                break;
            case R.id.pay_option_1:
                selectedType = "猫砂";
                break;
            case R.id.pay_option_2:
                selectedType = "生活";
                break;
            case R.id.pay_option_3:
                selectedType = "疫苗";
                break;
            case R.id.pay_option_4:
                selectedType = "绝育";
                break;
            case R.id.pay_option_5:
                selectedType = "其它";
                break;
        }
        requestPendingAction();
    }

    @Override
    protected void dispatchPendingAction() {
        qib1.post(new Runnable() {
            @Override
            public void run() {
                // Null means no button has chosen a type since the last run, so nothing starts;
                // clearing afterwards opens the screen at most once per choice.
                if (selectedType != null) {
                    Intent intent = new Intent(context, AccountActivity.class);
                    intent.putExtra("type", selectedType);
                    startActivity(intent);
                }
                selectedType = null;
            }
        });
    }
}
