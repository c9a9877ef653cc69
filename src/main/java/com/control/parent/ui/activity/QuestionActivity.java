package com.control.parent.ui.activity;

import app.ui.base.BaseActivity;

import com.control.parent.R;

/**
 * Page of common questions; the text is in the layout.
 */
public class QuestionActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }
}
