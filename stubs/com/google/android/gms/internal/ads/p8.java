// Stand-in for Mobile Ads SDK flags: both off.
package com.google.android.gms.internal.ads;

public final class p8 {
    public static final p8 a = new p8(), b = a;

    public Object m() {
        return Boolean.FALSE;
    }
}
