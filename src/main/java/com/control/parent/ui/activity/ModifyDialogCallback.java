/*
 * Relation listener that ModifyClickListener hands to RelationDialog; it keeps that listener and,
 * through it, the activity.
 */
package com.control.parent.ui.activity;

import app.ui.dialog.RelationDialog;

public class ModifyDialogCallback implements RelationDialog.RelationListener {
        public final ModifyClickListener modifyClickListener;

        public ModifyDialogCallback(ModifyClickListener modifyClickListener) {
            this.modifyClickListener = modifyClickListener;
        }

    }
