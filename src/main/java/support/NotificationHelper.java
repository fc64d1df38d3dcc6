/*
 * Builds the title and text of the VPN status notification from the connection level and server,
 * and starts an activity from any context.
 */
package support;

import android.app.PendingIntent;
import android.content.*;
import android.text.format.DateUtils;

import com.brilelin.ovpn.R;
import com.brilelin.ovpn.data.models.Server;

import strings.StringDecoder;
import vpn.ConnectionLevel;

public final class NotificationHelper {
    public static final int PENDING_FLAGS = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

    /**
     * Connected gives "Connected to <name>", or "VPN" when there is no server; disconnected uses
     * the string resource; every other level gives "Connecting…".
     */
    public static CharSequence title(Context context, ConnectionLevel level, Server server) {
        if (level == ConnectionLevel.LEVEL_CONNECTED) {
            return "Connected to " + (server == null ? "VPN" : server.name);
        }
        return level == ConnectionLevel.LEVEL_DISCONNECTED ? context.getString(R.string.state_disconnected) : "Connecting…";
    }

    public static CharSequence text(Context context, ConnectionLevel level, Server server, long durationMs) {
        // Connected shows elapsed time in whole seconds, e.g. 65000 ms becomes 65 s and is
        // formatted "01:05". Other levels show the server name, or empty text when there is no
        // server.
        return level == ConnectionLevel.LEVEL_CONNECTED ? DateUtils.formatElapsedTime(durationMs / 1000) : server == null ? "" : server.name;
    }

    public static void launchActivity(Context context, Class<?> activity) {
        // NEW_TASK lets a context that is not an activity start one, and SINGLE_TOP reuses the
        // activity already on top. A true boolean extra is added under a key from StringDecoder.
        context.startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra(StringDecoder.decode(-3611889233056865689L), true));
    }
}
