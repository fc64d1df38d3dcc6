/*
 * Passes VPN state changes to MainActivity's home screen. Each updateState call shows only the new
 * connection level, and only on a HomeFragment found for the activity; with none found, the call
 * does nothing.
 */
package ui;

import com.brilelin.ovpn.activities.MainActivity;

import base.ActivityHolder;
import fragments.HomeFragment;
import vpn.*;

public final class ServiceUi extends ActivityHolder implements StateCallback {
    public ServiceUi(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateState(String state, String message, int resId, ConnectionLevel level) {
        HomeFragment home = HomeFragment.of(activity);
        if (home != null) {
            home.show(level);
        }
    }
}
