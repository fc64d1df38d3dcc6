/*
 * Returns the default SharedPreferences for the application context held in
 * BaseApplication.instance, which must be set before the first call.
 */
package managers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import base.BaseApplication;

public final class Preferences {
    public static SharedPreferences get() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance);
    }
}
