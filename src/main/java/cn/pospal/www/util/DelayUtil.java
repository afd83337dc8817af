package cn.pospal.www.util;

import cn.pospal.www.app.ManagerApp;

public class DelayUtil {
    // Runs the task on the main thread after the delay.
    public static void runDelayed(Runnable task, long delayMillis) {
        ManagerApp.getInstance().getHandler().postDelayed(task, delayMillis);
    }
}
