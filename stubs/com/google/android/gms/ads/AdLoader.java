// Stand-in for the Mobile Ads loaders: every request gets no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import java.util.function.Consumer;

public final class AdLoader {
    public static void load(Context context, String adUnitId, String format, Consumer<Object> onLoaded) {
        Log.i("Ads", format + " " + adUnitId + ": no fill");
    }
}
