/*
 * Click handler for the bind row of ChildInfoActivity. When the child's record has no phone, it
 * hands the record to the QR-code screen and closes the current one; otherwise it asks for a
 * verification code in a dialog.
 */
package com.control.parent.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.ui.dialog.VerifyCodeDialog;

import com.control.parent.App;

import org.apache.thrift.ThriftUtil;

public class BindClickListener implements View.OnClickListener {
        public final ChildInfoActivity activity;

        public BindClickListener(ChildInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // An empty or null phone counts as not yet bound. The finish() that follows removes
            // this screen, so Back from the QR-code screen does not return to it.
            if (TextUtils.isEmpty(this.activity.childInfo.phone)) {
                Intent intent = new Intent(App.instance, QRCodeActivity.class);
                intent.putExtra("childInfo", ThriftUtil.toString(this.activity.childInfo));
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            VerifyCodeDialog dialog = new VerifyCodeDialog(ThriftUtil.toString(this.activity.childInfo), new BindDialogCallback(this));
            dialog.show(this.activity.getSupportFragmentManager(), "");
        }
    }
