/*
 * Shows a non-cancelable, full-screen consent dialog: text with two tappable document titles, a
 * checkbox, and skip and agree buttons handled by SkipClickListener and AgreeClickListener. The
 * static dialogShown flag is true from view creation until onDismiss. onDismiss also notifies the
 * activity through the listener, which it casts to PrivacyCallback.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.control.parent.R;
import com.control.parent.ui.activity.PrivacyCallback;

public class PrivacyDialog extends BaseDialog {
    /**
     * Static, so shared by every instance: set in onCreateView and cleared in onDismiss.
     */
    public static boolean dialogShown = false;

    /**
     * Declares no methods; onDismiss casts a non-null listener to PrivacyCallback, so any other
     * implementation fails there with ClassCastException.
     */
    public interface PrivacyDialogListener {
    }

    public View rootView;
    public TextView contentView;
    public TextView skipButton;
    public TextView agreeButton;
    public CheckBox agreeCheckBox;
    public PrivacyDialogListener listener;

    public PrivacyDialog(PrivacyDialogListener listener ) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = dialog.getWindow();
        this.rootView = inflater.inflate(R.layout.dialog_privacy, dialogWindow.findViewById(android.R.id.content), false);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);
        // Set when the view is built, not when show is called.
        dialogShown = true;
        this.contentView = this.rootView.findViewById(R.id.privacy_dialog_content);
        int linkColor = Color.parseColor("#7497D3");
        // Each bracketed title occurs once, so the indexOf calls below find it: 《用户协议》 covers
        // indices 28 to 34 (end exclusive) and 《隐私政策》 covers 35 to 41.
        String privacyPolicy = "尊敬的用户：\n欢迎使用“家长控制”。在您使用前请仔细阅读" +
                        "《用户协议》" + "、" + "《隐私政策》" +
                        "，来了解我们的服务内容和我们在收集和使用您相关个人信息时的处理规则。我们将严格遵守各项条款，以便为您提供更好的服务。" +
                        "点击“同意”即代表着您自觉遵守以上协议，我们将严格保护您的个人信息，确保信息的安全。 ";

        SpannableStringBuilder ssb = new SpannableStringBuilder(privacyPolicy);

        // 用户协议部分文字颜色
        ForegroundColorSpan userColor = new ForegroundColorSpan(linkColor);
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(linkColor);

        ssb.setSpan(userColor,
                privacyPolicy.indexOf("《用户协议》"),
                privacyPolicy.indexOf("《用户协议》") + "《用户协议》".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(privacyColor,
                privacyPolicy.indexOf("《隐私政策》"),
                privacyPolicy.indexOf("《隐私政策》") + "《隐私政策》".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colour and click spans share the same ranges. UserAgreementSpan handles 用户协议 and
        // PrivacySpan handles 隐私政策.
        UserAgreementSpan userSpan = new UserAgreementSpan(this);
        PrivacySpan privacySpan = new PrivacySpan(this);

        ssb.setSpan(userSpan,
                privacyPolicy.indexOf("《用户协议》"),
                privacyPolicy.indexOf("《用户协议》") + "《用户协议》".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(privacySpan,
                privacyPolicy.indexOf("《隐私政策》"),
                privacyPolicy.indexOf("《隐私政策》") + "《隐私政策》".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置协议和隐私可以点击
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // The movement method set just above is what passes taps on this text to the click spans'
        // onClick.
        contentView.setText(ssb);
        // Read by AgreeClickListener, which refuses to proceed until this box is ticked.
        agreeCheckBox = this.rootView.findViewById(R.id.privacy_checkBox_view);
        skipButton = this.rootView.findViewById(R.id.privacy_dialog_skip);
        agreeButton = this.rootView.findViewById(R.id.privacy_dialog_agree);
        skipButton.setOnClickListener(new SkipClickListener(this));
        agreeButton.setOnClickListener(new AgreeClickListener(this));
        return this.rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared before the activity callback runs, so the activity already sees dialogShown as
        // false.
        dialogShown = false;
        // A null listener skips the notification; the dismissal itself still completes.
        if (listener != null) {
            ((PrivacyCallback) listener).activity.onPrivacyDialogDismissed();
        }
    }
}
