/*
 * A clickable span that calls AppUtils.openAboutUrl on tap. The default draw state supplies the
 * link colour and underlining, and the underline is then switched off. The constructor argument is
 * ignored.
 */
package app.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.AppUtils;

public class UserAgreementSpan extends ClickableSpan
{
    @Override
    public void onClick(View view) {
        AppUtils.openAboutUrl();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }

    public UserAgreementSpan(Object host) {
        super();
    }
}
