/*
 * Runnable that shows a fixed toast through AppHelper.showToast when run.
 */
package app.handler;

import b.t.AppHelper;

public final class PromptBindRunnable implements Runnable {
    @Override
    public void run() {
        AppHelper.showToast("请绑定孩子端设备");
    }
}
