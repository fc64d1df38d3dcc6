/*
 * Static access to the shared AdsManager instance, plus a shortcut that shows an interstitial ad
 * on the given main activity.
 */
package adsupport;

import com.brilelin.ovpn.activities.MainActivity;

import managers.AdsManager;

public final class AdsAccess {
    public static AdsManager getInstance() {
        return AdsManager.instance;
    }

    public static void showInterstitial(MainActivity activity) {
        getInstance().showInterstitial(activity);
    }
}
