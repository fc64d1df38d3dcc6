// Stand-in for the Mobile Ads SDK flag store: every flag is off.
package o2;

import com.google.android.gms.internal.ads.K7_2;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final q_2 c = this;

    public Object a(K7_2 flag) {
        return Boolean.FALSE;
    }
}
