/*
 * Exposes the shared LogTree as root, plus a separate info logger that writes under its own fixed
 * tag.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static final LogTree root = Logging.tree;

    public static void log(String message) {
        Log.i("OpenVPN", message);
    }
}
