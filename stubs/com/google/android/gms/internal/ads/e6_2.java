// Stand-in for a Mobile Ads full-screen ad: b.y = dismiss callback, b(activity) = show; never loaded.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class e6_2 {
    public final Content b = new Content();

    public void b(Activity activity) {
        b.y.run();
    }

    public static final class Content {
        public Runnable y;
    }
}
