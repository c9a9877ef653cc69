package app.handler;

import b.t.x;

public final class PromptBindRunnable implements Runnable {
    @Override
    public void run() {
        // Shows a fixed toast asking the user to bind the child-side device.
        x.k("请绑定孩子端设备");
    }
}
