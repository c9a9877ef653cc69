package com.control.parent.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import b.t.AppHelper;

import com.control.parent.App;
import com.control.parent.R;

import app.ui.base.BaseActivity;

/**
 * Screen whose single button leads to GuardAppSortActivity when AppHelper.g() is true and to
 * MemberActivity otherwise.
 */
public class GuardAppActivity extends BaseActivity{
        public TextView actionButton;

    @Override
    public void initListener() {
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent;
                    if (AppHelper.g()) {
                        intent = new Intent(App.instance, GuardAppSortActivity.class);
                        startActivity(intent);
                    } else {
                        intent = new Intent(App.instance, MemberActivity.class);
                        startActivity(intent);
                    }

                // Finishes in both branches, so going back does not return here.
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_app;
    }

    @Override
    public void initView() {
        actionButton = findViewById(R.id.action_button);
            // Label and style follow AppHelper.g() as read once here. The click reads it again when
            // tapped, so the two can differ if it changes in between.
            if (AppHelper.g()) {
                actionButton.setText("开始分类");
                actionButton.setTextColor(Color.WHITE);
                actionButton.setBackgroundResource(R.drawable.blue_button_bg);
            } else {
                actionButton.setText("解锁VIP 开始分类");
                actionButton.setTextColor(Color.parseColor("#917142"));
                actionButton.setBackgroundResource(R.drawable.vip_button_bg);
            }
    }
}
