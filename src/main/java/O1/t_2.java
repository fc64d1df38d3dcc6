package O1;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import H1.c_2;

public final class t_2 {
    public static final t_2 a = new t_2();

    public static SharedPreferences d() {
        return PreferenceManager.getDefaultSharedPreferences(c_2.instance);
    }
}
