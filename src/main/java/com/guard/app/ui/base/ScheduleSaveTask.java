package com.guard.app.ui.base;

import b.t.AppHelper;

import app.handler.BoolCallback;

import com.control.parent.ui.activity.GuardPlanResultActivity;

/**
 * Result of saving the schedule from GuardPlanResultActivity. On success the shown day is
 * reloaded.
 */
public class ScheduleSaveTask implements BoolCallback {
    public final GuardPlanResultActivity activity;

    public ScheduleSaveTask(GuardPlanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            AppHelper.showToast("保存成功");
            activity.selectDay(activity.selectedDay);
        } else {
            AppHelper.showToast("保存失败");
        }
    }
}
