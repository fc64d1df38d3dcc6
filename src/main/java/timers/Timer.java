/*
 * One-shot timer on the main thread. Each schedule call replaces any pending run, and when the
 * delay passes, stopped becomes true before onFinish runs.
 */
package timers;

import android.os.*;

public abstract class Timer {
    public boolean stopped;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        stopped = true;
        onFinish();
        return true;
    });

    public final void schedule(long ms) {
        // Removing message 1 first means only the latest call fires, e.g. schedule(5000) followed
        // by schedule(0) runs onFinish once, right away.
        handler.removeMessages(1);
        stopped = false;
        handler.sendEmptyMessageDelayed(1, ms);
    }

    public abstract void onFinish();
}
