package com.control.parent.ui.activity;

import app.ui.dialog.PrivacyDialog;

/**
 * PrivacyDialog's listener for MainActivity. PrivacyDialog reaches the activity through this$0
 * when it is dismissed.
 */
public class MainActivity$PrivacyCallback implements PrivacyDialog.PrivacyDialogListener {
    public final MainActivity this$0;

    public MainActivity$PrivacyCallback(MainActivity activity) {
        this.this$0 = activity;
    }
}
