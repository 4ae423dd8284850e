/*
 * Shows a consent dialog that cannot be cancelled. Its message has tappable agreement and policy
 * links, and it has yes and no image buttons. showPrivacy reads a "first" flag from shared
 * preferences and shows the dialog only while that flag is still true. Accepting clears the flag
 * and refusing leaves it set, so a refusal shows the dialog again on the next call. Both buttons
 * report to the listener given to the constructor and then dismiss.
 */
package fenlezo.com.oscwx.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import fenlezo.com.oscwx.R;
import fenlezo.com.oscwx.activity.PrivacyActivity;


public class PrivacyDialog extends Dialog {
    private TextView messageTv;
    private ImageView noBtn, yesBtn;
    /**
     * Both button handlers call this without a null check, so callers must pass a listener.
     */
    public OnClickBottomListener onClickBottomListener;

    /**
     * 暴露这个接口 如果用户点击需要处理事件通过重写这个方法处理
     */
    public interface OnClickBottomListener {
        /**
         * 点击
         */
        void onYesClick();

        void onNoClick();
    }

    public PrivacyDialog(Context context, OnClickBottomListener onClickBottomListener) {
        super(context, R.style.DialogTheme);
        this.onClickBottomListener = onClickBottomListener;
    }

    /**
     * The flag defaults to true, so the dialog appears when the flag has never been written. The
     * return value tells the caller whether the dialog was shown. Mode 0 is Context.MODE_PRIVATE.
     */
    public static boolean showPrivacy(Context context, OnClickBottomListener onClickBottomListener) {
        boolean first = context.getSharedPreferences("LuckyPrivacy", 0).getBoolean("first", true);
        if (first) {
            new PrivacyDialog(context, onClickBottomListener).show();
        }
        return first;
    }

    private void acceptPrivacy(View view) {
        // The flag is written with apply, which does not block the click handler. The listener is
        // notified before the dialog closes.
        getContext().getSharedPreferences("LuckyPrivacy", 0).edit().putBoolean("first", false).apply();
        onClickBottomListener.onYesClick();
        dismiss();
    }

    private void refusePrivacy(View view) {
        // No preference is written here, so the flag stays true.
        onClickBottomListener.onNoClick();
        dismiss();
    }

    private void initEvent() {
        yesBtn.setOnClickListener(view -> acceptPrivacy(view));
        noBtn.setOnClickListener(view -> refusePrivacy(view));
    }

    /**
     * The message view is looked up here and used again by refreshView. In onCreate this method
     * must run first.
     */
    private void initView() {
        noBtn = findViewById(R.id.no_btn);
        yesBtn = findViewById(R.id.yes_btn);
        messageTv = findViewById(R.id.message);


             SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
                ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                                     public void onClick(View view) {
                                PrivacyActivity.launch(getContext(),0);
                            }
                        };
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                            @Override
                                     public void onClick(View view) {
                                PrivacyActivity.launch(getContext(),1);
                            }
                        };
                // Offsets are character indices with an exclusive end. In this text 《 is at index
                // 8 and 》 at 13, so 9 to 13 covers 用户协议, and 16 to 20 covers 隐私政策. Both spans
                // launch PrivacyActivity: the first with 0, the user agreement, the second with 1.
                spannableStringBuilder.setSpan(clickableSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(clickableSpan2, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageTv.setText(spannableStringBuilder);

                             ForegroundColorSpan settingNumSpan = new ForegroundColorSpan(Color.parseColor("#404040"));//设置颜色
                ForegroundColorSpan settingNumSpan2 = new ForegroundColorSpan(Color.parseColor("#404040"));//设置颜色
                // The colour spans cover the same ranges as the click spans, giving both links the
                // same colour.
                spannableStringBuilder.setSpan(settingNumSpan2, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(settingNumSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what passes taps to ClickableSpan. Without it the links
                // show but do nothing.
                messageTv.setMovementMethod(LinkMovementMethod.getInstance());//设置点击事件
                messageTv.setText(spannableStringBuilder);

    }

    /**
     * Sets the message view's text to a new spannable. Links are drawn red with no underline or
     * shadow, in place of the default link style.
     */
    private void refreshView() {

        String tip = "  请你务必审慎阅读、充分理解”服务协议“和”隐私政策“各条款，包括但不限于：为了更好的想你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
                "  你可阅读完整的《用户协议》和《隐私政策》理解详细信息。如果你同意，请点击下面的按钮开始接受我们的服务";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(tip);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.launch(getContext(),0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.launch(getContext(),1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // 《用户协议》 and 《隐私政策》 in the second paragraph
        spannableStringBuilder.setSpan(clickableSpan, 94, 98, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The offsets count the two leading spaces and the "\n" that joins the two parts. Editing
        // any earlier text shifts both links.
        spannableStringBuilder.setSpan(clickableSpan2, 101, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(spannableStringBuilder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // With both cancel paths turned off, the dialog closes only through the yes or no button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // The order matters: initView finds the views, refreshView sets the message, and initEvent
        // attaches the button handlers that use those views.
        initView();
        refreshView();
        initEvent();
    }

    @Override
    public void show() {
        // super.show comes first, because the first show runs onCreate and that is where messageTv
        // is found. Later shows rebuild the message text again.
        super.show();
        refreshView();
    }
}
