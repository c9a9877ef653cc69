/*
 * Click handler for the unbind row. It opens NameInputDialog with the serialized current record
 * and an UnbindDialogCallback that holds this listener.
 */
package com.control.parent.ui.activity;

import android.view.View;

import app.ui.dialog.NameInputDialog;

import org.apache.thrift.ThriftUtil;

public class UnbindClickListener implements View.OnClickListener {
        public final ChildInfoActivity activity;

        public UnbindClickListener(ChildInfoActivity activity) {
            this.activity = activity;
        }


        @Override
        public void onClick(View view) {
            // The record is serialized on each click, so later edits to childInfo are included.
            NameInputDialog dialog = new NameInputDialog(ThriftUtil.toString(this.activity.childInfo), new UnbindDialogCallback(this));
            dialog.show(this.activity.getSupportFragmentManager(), "");
        }
    }
