/*
 * Membership screen. loadData calls AppHelper.b, and its callback runs showState, which picks the
 * expiry text or the not-a-member text by AppHelper.g(). The pay button passes an AlipayPayTask
 * carrying a PayResultListener to AppHelper.a. That listener shows a toast with the outcome and
 * closes the page only on success.
 */
package com.control.parent.ui.activity;

import android.view.View;
import android.widget.TextView;

import b.t.AppHelper;

import app.common.AlipayPayTask;
import app.common.MemberPayListener;
import app.handler.BoolCallback;
import app.ui.base.BaseActivity;

import com.control.parent.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Membership page: shows the membership state and buys a membership with Alipay.
 */
public class MemberActivity extends BaseActivity {
    public TextView stateText;
    public TextView payButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public void initView() {
        stateText = findViewById(R.id.member_state_text);
        payButton = findViewById(R.id.member_pay_button);
    }

    @Override
    public void initListener() {
        payButton.setOnClickListener(new PayClickListener());
    }

    @Override
    public void loadData() {
        AppHelper.b(new BoolCallback() {
            @Override
            public void onResult(boolean success) {
                // showState runs whatever the flag is, so a failed call still shows a state built
                // from AppHelper.g() and AppHelper.i().
                showState();
            }
        });
    }

    public void showState() {
        if (AppHelper.g()) {
            // new Date takes epoch milliseconds, so AppHelper.i() is read as milliseconds and
            // formatted in the device's default time zone.
            stateText.setText("会员有效期至 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(AppHelper.i())));
        } else {
            stateText.setText("未开通会员");
        }
    }

    /**
     * Creates an order and pays it with Alipay.
     */
    public class PayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AppHelper.a(new AlipayPayTask(MemberActivity.this, new PayResultListener()));
        }

        public class PayResultListener implements MemberPayListener {
            public void onPayResult(boolean success) {
                if (success) {
                    // AppHelper.a's check of the paid order has already refreshed the membership.
                    AppHelper.showToast("支付成功");
                    finish();
                } else {
                    // On failure the page stays open, so the user can try paying again.
                    AppHelper.showToast("支付未完成");
                }
            }
        }
    }
}
