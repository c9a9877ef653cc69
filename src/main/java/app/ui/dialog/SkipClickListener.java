/*
 * Skip handler of PrivacyDialog: every tap shows the privacy_tip toast.
 */
package app.ui.dialog;

import android.view.View;

import com.control.parent.R;

public class SkipClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;
    public int clickCount;


    public SkipClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
        this.clickCount = 0;
    }

    @Override
    public void onClick(View v) {
        b.t.AppHelper.showToast(dialog.getString(R.string.privacy_tip));
        // Compares the pre-increment count: taps one to three see 0 to 2; the fourth sees 3 and
        // finishes the activity.
        if (clickCount++ >= 3)
            dialog.getActivity().finish();
    }
}
