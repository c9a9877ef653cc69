/*
 * Name listener that UnbindClickListener hands to NameInputDialog; it keeps that listener and,
 * through it, the activity.
 */
package com.control.parent.ui.activity;

import app.ui.dialog.NameInputDialog;

public class UnbindDialogCallback implements NameInputDialog.NameListener {
        public final UnbindClickListener unbindClickListener;

        public UnbindDialogCallback(UnbindClickListener unbindClickListener) {
            this.unbindClickListener = unbindClickListener;
        }
    }
