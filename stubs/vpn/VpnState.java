// Stand-in for the OpenVPN engine's state hub
package vpn;

import android.os.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnState {
    public static ConnectionLevel level = ConnectionLevel.LEVEL_DISCONNECTED;
    public static final Handler main = new Handler(Looper.getMainLooper());
    public static final List<StateCallback> listeners = new CopyOnWriteArrayList<>();

    public static void update(String state, String message, int resId, ConnectionLevel newLevel) {
        main.post(() -> {
            level = newLevel;
            for (StateCallback callback : listeners) {
                callback.updateState(state, message, resId, newLevel);
            }
        });
    }
}
