package O1;

import managers.AdsManager;

public final class n_2 extends AdsManager {
    public static final Object K = new Object();
    public static n_2 M;
}
