/*
 * Shows the user agreement (type 0) or the privacy policy (type 1).
 */
package fenlezo.com.oscwx.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseActivity {

    /**
     * A context that is not an Activity has no task to join, so the new-task flag is added for it.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // Only type 1 shows the policy. A missing extra (0 by default) or any other value shows
        // the agreement.
        boolean policy = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(policy ? "隐私政策" : "用户协议");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText(policy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
