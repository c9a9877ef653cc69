/*
 * Screen with a back button and a copy button; copying puts a fixed contact email address on the
 * system clipboard and confirms with a toast.
 */
package com.control.parent.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.t.AppHelper;

import com.control.parent.App;
import com.control.parent.R;

import app.ui.base.BaseActivity;

public class EmailActivity extends BaseActivity{
    public ImageView backButton; public TextView copyButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_email;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.email_back_button);
        copyButton = findViewById(R.id.copy_button);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only closes this screen and returns no result.
                finish();
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clipboard service is taken from App.instance, the application object, rather
                // than from this activity.
                ClipboardManager cmb = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                String copy = "contact@mail.example";
                // "Label" is the clip's description; the clip's text is the address itself.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", copy));
                if (!TextUtils.isEmpty(copy)) {
                    AppHelper.showToast("复制成功");
                }
            }
        });
    }
}
