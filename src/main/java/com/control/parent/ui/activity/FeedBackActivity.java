/*
 * Feedback form with four category rows, a content box and an optional contact box. Tapping a row
 * calls selectCategory, which marks that row and sets categoryName. initView selects the first
 * category, so categoryName has a value before the submit button can be pressed. Submitting
 * requires content, sends the category, contact and content through AppHelper.sendFeedback, and
 * closes the screen only on success.
 */
package com.control.parent.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.t.AppHelper;

import app.handler.BoolCallback;
import app.ui.base.BaseActivity;

import com.control.parent.R;

public class FeedBackActivity extends BaseActivity{

    public ImageView backButton;

    public RelativeLayout suggestionLayout;
    public ImageView suggestionIcon;

    public RelativeLayout faultLayout;
    public ImageView faultIcon;

    public RelativeLayout locationLayout;
    public ImageView locationIcon;

    public RelativeLayout otherLayout;
    public ImageView otherIcon;

    public EditText contentInput;
    public EditText contactInput;
    public TextView submitButton;
    /**
     * Text of the selected category, sent as the first argument of sendFeedback; only
     * selectCategory changes it.
     */
    public String categoryName;


    /**
     * Exactly one row ends up with multi_select and the other three with single_select. Each
     * branch resets all four icons, so the previous choice needs no separate clearing. Any type
     * other than 0, 1 or 2 falls into the last branch, so 3 and 7 both select the fourth row.
     */
    public final void selectCategory(int type) {
        if (type == 0) {
            suggestionIcon.setImageResource(R.drawable.multi_select);
            faultIcon.setImageResource(R.drawable.single_select);
            locationIcon.setImageResource(R.drawable.single_select);
            otherIcon.setImageResource(R.drawable.single_select);
            categoryName = "建议";
        } else if (type == 1) {
            suggestionIcon.setImageResource(R.drawable.single_select);
            faultIcon.setImageResource(R.drawable.multi_select);
            locationIcon.setImageResource(R.drawable.single_select);
            otherIcon.setImageResource(R.drawable.single_select);
            categoryName = "故障";
        } else if (type == 2) {
            suggestionIcon.setImageResource(R.drawable.single_select);
            faultIcon.setImageResource(R.drawable.single_select);
            locationIcon.setImageResource(R.drawable.multi_select);
            otherIcon.setImageResource(R.drawable.single_select);
            categoryName = "位置问题";

        } else {
            suggestionIcon.setImageResource(R.drawable.single_select);
            faultIcon.setImageResource(R.drawable.single_select);
            locationIcon.setImageResource(R.drawable.single_select);
            otherIcon.setImageResource(R.drawable.multi_select);
            categoryName = "其他";
        }
    }
    // typeOfCategory: 0-3
    public static void selectCategoryOf(FeedBackActivity activity, int typeOfCategory) {
        activity.selectCategory(typeOfCategory);
    }
    /**
     * Every listener here uses views bound in initView, so initView must have run first.
     */
    @Override
    public void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each row passes a fixed index, 0 for the first row through 3 for the last, matching the
        // branches of selectCategory.
        suggestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCategoryOf(FeedBackActivity.this, 0);
            }
        });
        faultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCategoryOf(FeedBackActivity.this, 1);
            }
        });
        locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCategoryOf(FeedBackActivity.this, 2);
            }
        });
        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCategoryOf(FeedBackActivity.this, 3);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = contentInput.getText().toString().trim();
                // Only the content is required, so content of "   " trims to empty and is
                // rejected; the contact is trimmed but may be empty.
                if (TextUtils.isEmpty(content)) {
                    AppHelper.showToast("请输入反馈的内容");
                    return;
                }
                String contact = contactInput.getText().toString().trim();
                // 反馈信息
                AppHelper.sendFeedback(categoryName, contact, content, new BoolCallback() {
                    @Override
                    public void onResult(boolean success) {
                        // Only a sent feedback closes the screen; a failed one keeps what was typed.
                        if (success) {
                            AppHelper.showToast("提交成功");
                            finish();
                        } else {
                            AppHelper.showToast("提交失败");
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back_button);
        suggestionLayout = findViewById(R.id.suggestion_layout);
        suggestionIcon = findViewById(R.id.suggestion_icon);

        faultLayout = findViewById(R.id.fault_layout);
        faultIcon = findViewById(R.id.fault_icon);

        locationLayout = findViewById(R.id.location_layout);
        locationIcon = findViewById(R.id.location_icon);

        otherLayout = findViewById(R.id.other_layout);
        otherIcon = findViewById(R.id.other_icon);

        contentInput = findViewById(R.id.content_input);
        contactInput = findViewById(R.id.feedback_contact_input);

        submitButton = findViewById(R.id.feedback_submit_button);

        // This call must come after all four icons are bound, since selectCategory sets each of
        // them; calling it earlier would hit null views.
        selectCategory(0);
    }
}
