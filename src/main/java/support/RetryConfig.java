package support;

import android.content.SharedPreferences;

import O1.t_2;

public final class RetryConfig {
    public static SharedPreferences preferences() {
        return t_2.d();
    }

    public static int maxRetries() {
        return preferences().getInt("max_retries", 3);
    }
}
