package managers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import H1.c_2;

public final class Preferences {
    public static SharedPreferences get() {
        return PreferenceManager.getDefaultSharedPreferences(c_2.instance);
    }
}
