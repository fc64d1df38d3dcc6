// Stand-in for the Mobile Ads SDK executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.*;

public final class ve {
    public static final Executor a = Executors.newCachedThreadPool(), b = a;
}
