// Stand-in for the Mobile Ads SDK settings manager interface.
package o2;

import com.google.android.gms.internal.ads.hb;

public interface c0_2 {
    void O3(H0_2 callback) throws android.os.RemoteException;

    void p1(hb creator) throws android.os.RemoteException;
}
