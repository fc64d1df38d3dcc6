/*
 * Shows a retry notice on the home screen with the stored attempt number, e.g. attempt 2 shows
 * "Retrying (2)…". Nothing happens when no HomeFragment is found for the holder's activity.
 */
package runnables;

import base.ActivityHolder;
import fragments.HomeFragment;

public final class ValueRunnable implements Runnable {
    private final ActivityHolder holder;
    private final int attempt;

    public ValueRunnable(ActivityHolder holder, int attempt, int which) {
        this.holder = holder;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        HomeFragment home = HomeFragment.of(holder.activity);
        if (home != null) {
            home.setStatus("Retrying (" + attempt + ")…");
        }
    }
}
