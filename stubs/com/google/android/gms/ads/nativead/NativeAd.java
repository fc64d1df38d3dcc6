// Stand-in for the Mobile Ads NativeAd; a() = destroy.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public void a() {
    }
}
