package managers;

import android.content.SharedPreferences;

import O1.t_2;

public final class Preferences {
    public static SharedPreferences get() {
        return t_2.d();
    }
}
