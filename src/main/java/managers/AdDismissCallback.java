/*
 * Callback that AdsManager attaches to a loaded ad. It always clears showingAd so new requests may
 * load. With which 2 it also drops the stored app-open ad and loads a fresh one for the activity.
 */
package managers;

import com.brilelin.ovpn.activities.MainActivity;

public final class AdDismissCallback implements Runnable {
    private final AdsManager manager;
    private final MainActivity activity;
    private final int which;

    public AdDismissCallback(AdsManager manager, MainActivity activity, int which) {
        this.manager = manager;
        this.activity = activity;
        this.which = which;
    }

    public void run() {
        manager.showingAd = false;
        if (which == 2) {
            manager.appOpenAd = null;
            manager.loadAppOpenAd(activity);
        }
    }
}
