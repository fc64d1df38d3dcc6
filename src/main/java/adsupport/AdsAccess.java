package adsupport;

import com.brilelin.ovpn.activities.MainActivity;

import O1.n_2;
import managers.AdsManager;

public final class AdsAccess {
    public static AdsManager getInstance() {
        return n_2.M;
    }

    public static void showInterstitial(MainActivity activity) {
        getInstance().showInterstitial(activity);
    }
}
