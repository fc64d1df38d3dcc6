/*
 * Loads banner, native, app-open and interstitial ads for MainActivity, but only while the user
 * has no premium purchase. Each load callback stores its result in a public field. Banner and
 * native loads are skipped once their field is set. showingAd is set when an interstitial arrives
 * and cleared by AdDismissCallback, and while it is set no new app-open or interstitial request
 * starts.
 */
package managers;

import com.brilelin.ovpn.Config;
import com.brilelin.ovpn.activities.MainActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.e6_2;

import adviews.AdHolder;

public class AdsManager {
    public static AdsManager instance;
    public AdHolder bannerAd;
    public NativeAd nativeAd;
    public boolean appOpenEnabled = true;
    public boolean showingAd;
    public e6_2 appOpenAd;
    public long appOpenLoadTime;

    /**
     * Re-reads PremiumManager on every call, so a purchase recorded by refresh stops new loads at
     * once.
     */
    private static boolean free() {
        return !PremiumManager.Companion.getInstance().premium;
    }

    public void setup(MainActivity activity) {
        if (free() && bannerAd == null) {
            AdLoader.load(activity, Config.adUnitId, "banner", ad -> bannerAd = (AdHolder) ad);
        }
    }

    public void preloadAds(MainActivity activity) {
        if (free() && nativeAd == null) {
            AdLoader.load(activity, Config.adUnitId, "native", ad -> nativeAd = (NativeAd) ad);
        }
    }

    public void loadAppOpenAd(MainActivity activity) {
        if (free() && !showingAd) {
            AdLoader.load(activity, Config.adUnitId, "app_open", ad -> {
                appOpenAd = (e6_2) ad;
                // Records, in epoch milliseconds, when the stored app-open ad was loaded.
                appOpenLoadTime = System.currentTimeMillis();
            });
        }
    }

    public void showInterstitial(MainActivity activity) {
        if (free() && !showingAd) {
            AdLoader.load(activity, Config.adUnitId, "interstitial", ad -> {
                // Set inside the load callback, so two quick calls made before the first ad
                // arrives can both pass the guard.
                showingAd = true;
                ((e6_2) ad).b.y = new AdDismissCallback(this, activity, 1);
                ((e6_2) ad).b(activity);
            });
        }
    }
}
