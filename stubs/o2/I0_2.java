// Stand-in for the Mobile Ads SDK settings manager: initialisation completes at once.
package o2;

import android.content.Context;

import com.google.android.gms.internal.ads.hb;

import h2.r_2;

import java.util.*;
import java.util.function.Consumer;

public final class I0_2 implements c0_2 {
    private static final I0_2 INSTANCE = new I0_2();
    public final Object b = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final ArrayList<Consumer<Object>> f = new ArrayList<>();
    public final c0_2 g = this;
    public final r_2 i = new r_2();

    public static I0_2 f() {
        return INSTANCE;
    }

    public void c(Context context) {
    }

    public void d(r_2 configuration) {
    }

    public Object e() {
        return Collections.emptyMap();
    }

    public void h(Context context) {
        c = false;
        d = true;
        for (Consumer<Object> listener : f) {
            listener.accept(e());
        }
        f.clear();
    }

    public void O3(H0_2 callback) {
    }

    public void p1(hb creator) {
    }
}
