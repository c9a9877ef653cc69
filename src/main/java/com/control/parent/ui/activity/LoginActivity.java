/*
 * Signs a parent in with a phone number and an SMS code. The send-code button posts a
 * LoginCodeRequest; on success it disables itself and starts CountdownHandler, which enables it
 * again when the count reaches zero. The login button posts an SmsLoginRequest through
 * SmsLoginHandler, then loads the children list. It opens MainActivity when at least one child
 * comes back, or InputChildInfoActivity otherwise, and finishes this screen in both cases.
 * initView also builds the agreement line with two clickable, coloured ranges.
 */
package com.control.parent.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.t.AppHelper;

import app.model.FieldNames;
import app.model.SmsLoginRequest;
import app.model.LoginCodeRequest;
import app.api.ApiResults;
import app.handler.SmsLoginHandler;
import app.handler.BoolCallback;
import app.handler.DataCallback;
import app.handler.ResultHandler;
import app.ui.base.BaseActivity;
import app.ui.dialog.PrivacySpan;
import app.ui.dialog.UserAgreementSpan;
import app.ui.dialog.LoadingDialog;
import app.common.AppUtils;

import com.control.parent.App;
import com.control.parent.R;

import java.lang.ref.WeakReference;
import java.util.Vector;

import org.apache.thrift.ThriftUtil;

public class LoginActivity extends BaseActivity {

    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView sendCodeText;
    public TextView loginText;
    public TextView agreementText;
    public ImageView showPwdImage;

    /**
     * Toggled by showPwdImage, which only swaps its icon; initView hides that image.
     */
    public boolean pwdVisible;
    /**
     * Seconds left before another code may be sent; set by the send-code callback and counted down
     * by CountdownHandler.
     */
    public int countdown;
    /**
     * Created as a field initializer, so the Handler binds to the looper of the thread that
     * constructs the activity.
     */
    public CountdownHandler countdownHandler = new CountdownHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.phoneEd);
        codeEdit = findViewById(R.id.codeEd);
        sendCodeText = findViewById(R.id.sendCodeTv);
        loginText = findViewById(R.id.btn_login);
        agreementText = findViewById(R.id.agreementTv);
        showPwdImage = findViewById(R.id.btn_showPwd);

        showPwdImage.setVisibility(View.GONE);

        String text = "\u70b9\u51fb\u767b\u5f55/\u6ce8\u518c\u5373\u4ee3\u8868\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b";
        int hintTextColor = Color.parseColor("#7497D3");
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan s1 = new ForegroundColorSpan(hintTextColor);
        ForegroundColorSpan s2 = new ForegroundColorSpan(hintTextColor);
        // Each of the two ranges, characters 12 to 17 and 19 to 24 (end exclusive), gets a colour
        // span and a click span; the offsets are tied to the literal text above, so changing that
        // text means moving them too.
        builder.setSpan(s1, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(s2, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UserAgreementSpan span1 = new UserAgreementSpan(this);
        PrivacySpan span2 = new PrivacySpan(this);
        builder.setSpan(span1, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the click spans would not receive taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(builder);

        AppUtils.focusAndShowKeyboard(phoneEdit);
    }

    @Override
    public void initListener() {
        showPwdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdVisible = !pwdVisible;
                showPwdImage.setImageResource(pwdVisible ? R.drawable.pwd_visible : R.drawable.pwd_hidden);
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(App.instance, MainActivity.class));
                finish();
            }
        });

        sendCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEdit.getText().toString().trim();
                // A number that fails AppUtils.isPhoneNumber gets a toast and no request.
                if (AppUtils.isPhoneNumber(phone)) {
                    LoadingDialog.showLoading(LoginActivity.this);
                    BoolCallback callback = new BoolCallback() {
                        @Override
                        public void onResult(boolean success) {
                            LoadingDialog.dismissLoading();
                            if (success) {
                                AppHelper.showToast("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
                                // Disabled so no new code can be requested while the countdown
                                // runs.
                                sendCodeText.setEnabled(false);
                                countdown = 60;
                                // The first tick runs at once and shows 60.
                                countdownHandler.sendEmptyMessage(0);
                                codeEdit.requestFocus();
                                AppUtils.focusAndShowKeyboard(codeEdit);
                            } else {
                                AppHelper.showToast("\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25");
                            }
                        }
                    };

                    LoginCodeRequest request = new LoginCodeRequest(phone, AppUtils.createDeviceInfo(), "");
                    ApiResults.post(FieldNames.API_SEND_CODE, ThriftUtil.toJson(request), new ResultHandler(callback));
                } else {
                    AppHelper.showToast("\u624b\u673a\u53f7\u7801\u9519\u8bef");
                }
            }
        });

        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEdit.getText().toString().trim();
                if (AppUtils.isPhoneNumber(phone)) {
                    String code = codeEdit.getText().toString().trim();
                    // The code must pass AppUtils.isNumeric before any request is sent.
                    if (AppUtils.isNumeric(code)) {
                        LoadingDialog.showLoading(LoginActivity.this);
                        BoolCallback callback = new BoolCallback() {
                            @Override
                            public void onResult(boolean success) {
                                LoadingDialog.dismissLoading();
                                if (success) {
                                    AppHelper.loadChildren(new DataCallback() {
                                        @Override
                                        public void onResult(boolean success, Object result) {
                                            Vector data = (Vector) result;
                                            // Because of &&, the list size is read only after a
                                            // successful load.
                                            if (success && data.size() > 0) {
                                                startActivity(new Intent(App.instance, MainActivity.class));
                                            } else {
                                                startActivity(new Intent(App.instance, InputChildInfoActivity.class));
                                            }
                                            // Finishes after either branch, so the login screen
                                            // never stays under the next one.
                                            finish();
                                        }
                                    });
                                } else {
                                    AppHelper.showToast("");
                                }
                            }
                        };

                        SmsLoginRequest request = new SmsLoginRequest(phone, code, AppUtils.createDeviceInfo(), "");
                        ApiResults.post(FieldNames.API_LOGIN, ThriftUtil.toJson(request), new SmsLoginHandler(callback));
                    } else {
                        AppHelper.showToast("");
                    }
                } else {
                    AppHelper.showToast("\u624b\u673a\u53f7\u7801\u9519\u8bef");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so no countdown step runs after the activity is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    // counts the resend delay down once per second
    public static class CountdownHandler extends Handler {

        /**
         * Weak, so a pending tick does not keep a finished activity reachable; handleMessage
         * returns when it has been collected.
         */
        public WeakReference<LoginActivity> activityRef;

        public CountdownHandler(LoginActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef == null) {
                return;
            }
            LoginActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Starting at 60, ticks show 60 down to 1, one per second; the tick after the one
            // showing 1 finds 0, enables the button and resets its text about 60 seconds after the
            // first.
            if (activity.countdown > 0) {
                activity.sendCodeText.setText(new StringBuilder("").append(activity.countdown).append("").toString());
                activity.countdown--;
                sendEmptyMessageDelayed(0, 1000L);
            } else {
                activity.sendCodeText.setEnabled(true);
                activity.sendCodeText.setText("");
            }
        }
    }
}
