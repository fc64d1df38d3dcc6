// Stand-in for the OpenVPN engine's service: builds the tunnel, runs a Connection
package vpn;

import android.content.SharedPreferences;
import android.net.VpnService;
import android.preference.PreferenceManager;

import java.net.InetAddress;
import java.util.*;

public abstract class BaseVpnService extends VpnService {
    public Profile profile;
    public boolean stopRequested;
    public Connection connection;
    public Set<String> excludedApps;

    public abstract void onVpnDisconnected();

    public abstract void stopVpn();

    public void startVpn(Profile profile) {
        this.profile = profile;
        stopRequested = false;
        Builder builder = new Builder();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        excludedApps = prefs.getBoolean("app_filter", false) ? prefs.getStringSet("excluded_apps", new HashSet<>()) : new HashSet<>();
        try {
            // The address and route are fixed here; real OpenVPN takes them from the server.
            builder.addAddress(InetAddress.getByName("10.8.0.2"), 24).addRoute(InetAddress.getByName("0.0.0.0"), 0).setSession(profile.host);
            for (String app : excludedApps) {
                builder.addDisallowedApplication(app);
            }
            builder.establish();
        } catch (Exception e) {
        }
        Connection old = connection;
        connection = new Connection(this, profile);
        if (old != null) {
            old.stop();
        }
    }
}
