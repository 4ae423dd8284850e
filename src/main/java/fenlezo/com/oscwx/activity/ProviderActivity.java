/*
 * Shows the app's filing number, passed as the "number" extra.
 */
package fenlezo.com.oscwx.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ProviderActivity extends BaseActivity {

    /**
     * Passes the filing number as the "number" extra. No new-task flag is added, so context should
     * be an Activity.
     */
    public static void start(Context context, String number) {
        Intent intent = new Intent(context, ProviderActivity.class);
        intent.putExtra("number", number);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provider;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("备案信息");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("number"));
    }
}
