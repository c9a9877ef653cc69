package app.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.AppUtils;

import java.util.HashMap;

public class UserAgreementSpan extends ClickableSpan
{
    @Override
    public void onClick(View view) {
        HashMap map = new HashMap();
        map.put("value", Integer.valueOf(2));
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
