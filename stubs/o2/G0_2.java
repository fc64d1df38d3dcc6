// Stand-in for the Mobile Ads SDK background init task.
package o2;

import android.content.Context;

public final class G0_2 implements Runnable {
    private final I0_2 manager;
    private final Context context;

    public G0_2(I0_2 manager, Context context, int which) {
        this.manager = manager;
        this.context = context;
    }

    public void run() {
        manager.h(context);
    }
}
