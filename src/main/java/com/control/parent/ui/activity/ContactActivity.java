/*
 * Contact form that first asks the server for the contact state and then shows either the form or
 * a result panel. initData posts a state query with device info and token; its callback reveals
 * the result panel on true and the form on false. Submitting a reason and contact through
 * AppHelper.sendFeedback also swaps to the result panel on success, while a failure leaves the
 * form as typed.
 */
package com.control.parent.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.t.AppHelper;

import app.model.ContactStateRequest;
import app.model.FieldNames;
import app.handler.NestedFlagHandler;
import app.handler.BoolCallback;
import app.common.AppUtils;
import app.api.ApiResults;
import app.ui.base.BaseActivity;

import com.control.parent.R;

import org.apache.thrift.ThriftUtil;

public class ContactActivity extends BaseActivity{
    public EditText reasonInput, contactInput, extraInput;
    public TextView submitButton;
    public LinearLayout formLayout, resultLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void initView() {
        reasonInput = findViewById(R.id.reason_input);
        contactInput = findViewById(R.id.contact_input);
        extraInput = findViewById(R.id.extra_input);
        submitButton = findViewById(R.id.submit_button);
        formLayout = findViewById(R.id.form_layout);
        resultLayout = findViewById(R.id.result_layout);
    }

    @Override
    public void initListener() {
        // A click listener makes the result panel consume taps, so they do not reach views beneath
        // it; the handler itself does nothing.
        resultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reason = reasonInput.getText().toString().trim();
                String contact = contactInput.getText().toString().trim();
                String extra = extraInput.getText().toString().trim();
                // Reason and contact are both required after trimming, so a reason of only spaces
                // is rejected with a toast; extra may be empty.
                if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(contact)) {
                    AppHelper.showToast("请输入原因或者联系方式");
                    return;
                }
                // Switches to the result panel once AppHelper.sendFeedback reports the request sent; a failed one
                // keeps the form.
                AppHelper.sendFeedback(reason, contact, extra, new BoolCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            formLayout.setVisibility(View.GONE);
                            resultLayout.setVisibility(View.VISIBLE);
                        } else {
                            AppHelper.showToast("提交失败");
                        }
                    }
                });
            }
        });
        // Both panels start hidden, and one appears only when the state query or a submission
        // reports back.
        formLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        BoolCallback callback = new BoolCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    resultLayout.setVisibility(View.VISIBLE);
                    formLayout.setVisibility(View.GONE);
                } else {
                    formLayout.setVisibility(View.VISIBLE);
                    resultLayout.setVisibility(View.GONE);
                }
            }
        };
        // request
        ContactStateRequest request = new ContactStateRequest(AppUtils.createDeviceInfo(), AppHelper.getToken());
        // callback receives NestedFlagHandler's outcome: true shows the result panel and hides the
        // form, false does the reverse, so the two are never shown together.
        ApiResults.post(FieldNames.QUERY_CONTACT, ThriftUtil.toJson(request), new NestedFlagHandler(callback));
    }
}
