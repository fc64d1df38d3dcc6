/*
 * Runnable that records "Connection failed" on the home fragment and then disconnects. It does
 * nothing when no home fragment is found for the holder's activity.
 */
package actions;

import base.ActivityHolder;
import fragments.HomeFragment;

public final class ActionRunnable implements Runnable {
    private final ActivityHolder holder;

    public ActionRunnable(int which, ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        HomeFragment home = HomeFragment.of(holder.activity);
        if (home != null) {
            home.failure = "Connection failed";
            home.disconnect();
        }
    }
}
