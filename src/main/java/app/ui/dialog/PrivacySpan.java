package app.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.AppUtils;

/**
 * Click target over "《隐私政策》" in the privacy text. The host argument is not stored.
 */
public class PrivacySpan extends ClickableSpan {
    public PrivacySpan(final Object host) {
    }

    @Override
    public void onClick(@NonNull View widget) {
        AppUtils.openServiceUrl();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Drops the underline that ClickableSpan draws by default, leaving only the colour span.
        ds.setUnderlineText(false);
    }
}
