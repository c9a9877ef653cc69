package com.control.parent.ui.activity;

import app.ui.dialog.PrivacyDialog;

/**
 * PrivacyDialog's listener for MainActivity. PrivacyDialog reaches the activity through its activity
 * field when it is dismissed.
 */
public class PrivacyCallback implements PrivacyDialog.PrivacyDialogListener {
    public final MainActivity activity;

    public PrivacyCallback(MainActivity activity) {
        this.activity = activity;
    }
}
