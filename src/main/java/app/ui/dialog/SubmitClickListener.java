/*
 * Handles the confirm click by collecting the numbers of the selected options in order from 1 to
 * 7. If none is selected it shows a toast; otherwise it passes the comma-joined codes to the
 * dialog's listener and then dismisses the dialog.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import b.t.AppHelper;

import com.control.parent.R;

public class SubmitClickListener implements View.OnClickListener
{
    public final SelectDialog dialog;
    @Override
    public void onClick(View v)
    {
        String result = "";
        if (dialog.selected1)
            result += "1,";
        if (dialog.selected2)
            result += "2,";
        if (dialog.selected3)
            result += "3,";
        if (dialog.selected4)
            result += "4,";
        if (dialog.selected5)
            result += "5,";
        if (dialog.selected6)
            result += "6,";
        if (dialog.selected7)
            result += "7,";
        if (TextUtils.isEmpty(result))
        {
            AppHelper.showToast(dialog.getString(R.string.please_select));
            return;
        }
        // Drops the trailing comma, so with options 2 and 5 selected "2,5," becomes "2,5". The
        // listener runs before dismissal, so it is called even if dismissing fails.
        dialog.listener.onSelect(result.substring(0, result.length() - 1));
        // dismiss, ignoring any failure
        try {
            dialog.dismissInternal(false, false);
        } catch (Throwable e) {
        }
    }

    public SubmitClickListener(SelectDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
