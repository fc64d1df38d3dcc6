/*
 * Reads the max_retries setting from the default preferences and returns 3 when it has never been
 * set.
 */
package support;

import android.content.SharedPreferences;

import managers.Preferences;

public final class RetryConfig {
    public static SharedPreferences preferences() {
        return Preferences.get();
    }

    public static int maxRetries() {
        return preferences().getInt("max_retries", 3);
    }
}
