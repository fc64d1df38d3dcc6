/*
 * Writes debug, info and error messages to the Android log under one fixed tag; both error forms
 * pass the throwable, so its stack trace is logged with the message.
 */
package logging;

import android.util.Log;

public class LogTree {
    public void debug(String message) {
        Log.d("ovpn", message);
    }

    public void info(String message) {
        Log.i("ovpn", message);
    }

    public void error(Throwable error) {
        // With no message given, the throwable's string form is used, and a null throwable logs as
        // "null".
        Log.e("ovpn", String.valueOf(error), error);
    }

    public void error(Throwable error, String message) {
        Log.e("ovpn", message, error);
    }
}
