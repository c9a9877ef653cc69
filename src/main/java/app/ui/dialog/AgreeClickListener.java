/*
 * Agree handler of PrivacyDialog: until its checkbox is ticked it only shows a toast; then it
 * stores the agreement, calls initMap and dismisses.
 */
package app.ui.dialog;

import android.view.View;

import app.handler.PrefsStore;

import app.model.FieldNames;

import com.control.parent.App;
import com.control.parent.R;

public class AgreeClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public AgreeClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!this.dialog.agreeCheckBox.isChecked()) {
            b.t.AppHelper.showToast(this.dialog.getString(R.string.privacy_tip2));
            return;
        }
        // commit writes synchronously, so the flag is stored before initMap and before
        // PrivacyDialog.onDismiss runs.
        PrefsStore.getPreferences().edit().putBoolean(FieldNames.keyPrivacyAgreed, true).commit();
        App.instance.initMap();
        try {
            this.dialog.dismissInternal(false, false);
        } catch (Throwable e) {
        }
    }
}
