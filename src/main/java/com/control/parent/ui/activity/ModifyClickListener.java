/*
 * Click handler for the relation row. It opens RelationDialog with the child's sex, the serialized
 * record and a ModifyDialogCallback that holds this listener.
 */
package com.control.parent.ui.activity;

import android.view.View;

import app.ui.dialog.RelationDialog;

import org.apache.thrift.ThriftUtil;

public class ModifyClickListener implements View.OnClickListener {
        public final ChildInfoActivity activity;

        public ModifyClickListener(ChildInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // childInfo is read at click time, so the dialog gets the record as it currently
            // stands.
            RelationDialog dialog = new RelationDialog(activity.childInfo.sex,ThriftUtil.toString(this.activity.childInfo), new ModifyDialogCallback(this));
            dialog.show(this.activity.getSupportFragmentManager(), "");
        }
    }
