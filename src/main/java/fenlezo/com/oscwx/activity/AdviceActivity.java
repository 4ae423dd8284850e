/*
 * Feedback form: empty input shows a tip, otherwise the advice is taken and the screen closes.
 */
package fenlezo.com.oscwx.activity;

import android.widget.EditText;
import android.widget.Toast;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The advice goes no further than this screen; a non-empty entry only brings a thank-you toast.
 */
public class AdviceActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.content);
        findViewById(R.id.advice_submit).setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, so it gets the tip and the
            // screen stays open.
            if (content.getText().toString().trim().isEmpty()) {
                showFailTip(content, "请输入您的意见");
            } else {
                // Success path: thank the user, then close the screen.
                Toast.makeText(this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
