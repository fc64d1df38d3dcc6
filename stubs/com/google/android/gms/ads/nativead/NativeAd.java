// Stand-in for the Mobile Ads NativeAd.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public void destroy() {
    }
}
