/*
 * Intro screen with one button whose click branches on AppHelper.g(): true opens
 * GuardPlanResultActivity, false opens MemberActivity. initListener uses startButton, so initView
 * must have found it first.
 */
package com.control.parent.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import b.t.AppHelper;

import app.ui.base.BaseActivity;

import com.control.parent.App;
import com.control.parent.R;

/**
 * Intro page of the guard plan. Its button opens GuardPlanResultActivity for members and
 * MemberActivity otherwise, like GuardAppActivity.
 */
public class GuardPlanStartActivity extends BaseActivity {
    public TextView startButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_plan_start;
    }

    @Override
    public void initView() {
        startButton = findViewById(R.id.plan_start_button);
    }

    @Override
    public void initListener() {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppHelper.g()) {
                    startActivity(new Intent(App.instance, GuardPlanResultActivity.class));
                } else {
                    startActivity(new Intent(App.instance, MemberActivity.class));
                }
                // Either way this intro page is closed, so going back from the opened page does
                // not return here.
                finish();
            }
        });
    }
}
