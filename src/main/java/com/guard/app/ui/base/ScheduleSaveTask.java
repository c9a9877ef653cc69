package com.guard.app.ui.base;

import b.t.x;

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
            x.k("保存成功");
            activity.selectDay(activity.selectedDay);
        } else {
            x.k("保存失败");
        }
    }
}
