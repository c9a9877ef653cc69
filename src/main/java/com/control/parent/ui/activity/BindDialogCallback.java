/*
 * Code listener that BindClickListener hands to VerifyCodeDialog; it keeps that listener and,
 * through it, the activity.
 */
package com.control.parent.ui.activity;

import app.ui.dialog.VerifyCodeDialog;

    public class BindDialogCallback implements VerifyCodeDialog.CodeListener {
        public final BindClickListener clickListener;

        public BindDialogCallback(BindClickListener listener) {
            this.clickListener = listener;
        }
    }
