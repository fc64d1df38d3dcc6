/*
 * Service connection that lets the shortcut activity toggle the VPN in one step. Once bound, it
 * keeps the service on the activity. It then either opens the main activity when VPN consent is
 * still needed, stops a running connection, or connects to the saved server. It finishes the
 * activity afterwards.
 */
package connection;

import android.content.*;
import android.net.VpnService;
import android.os.IBinder;

import com.brilelin.ovpn.activities.*;
import com.brilelin.ovpn.helpers.ConfigParser$ConfigParseError;

import fragments.HomeFragment;
import logging.Logging;
import service.ServiceBinder;
import vpn.*;

public final class ShortcutServiceConnection implements ServiceConnection {
    private final ShortcutToServiceActivity activity;

    public ShortcutServiceConnection(int which, ShortcutToServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceBinder serviceBinder = (ServiceBinder) binder;
        activity.boundService = serviceBinder.service;
        try {
            // prepare returns an intent while VPN consent has not been granted; that needs the
            // main UI, so no connection is tried here.
            if (VpnService.prepare(activity) != null) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            } else if (VpnState.level != ConnectionLevel.LEVEL_DISCONNECTED) {
                activity.boundService.stopVpn();
            } else {
                serviceBinder.connect(activity, HomeFragment.selectedServer());
            }
        } catch (ConfigParser$ConfigParseError e) {
            Logging.tree.error(e);
        }
        // Runs after every branch, including a config parse error, which is only logged.
        activity.finish();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
