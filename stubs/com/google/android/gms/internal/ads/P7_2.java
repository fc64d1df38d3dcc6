// Stand-in for the Mobile Ads SDK flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class P7_2 {
    public static final K7_2 J9 = new K7_2();

    public static void a(Context context) {
    }
}
