// Stand-in for the Mobile Ads SDK logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Ae {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void b(String message) {
        Log.i("Ads", message);
    }
}
