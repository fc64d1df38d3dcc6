/*
 * Binder given to clients of VPNService that connects to a chosen server. It parses the server's
 * config into a profile, records the server on the service, starts the service in the foreground
 * with the server id as an extra, and then starts the VPN with the parsed profile.
 */
package service;

import android.content.*;
import android.os.Binder;

import androidx.core.content.ContextCompat;

import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.helpers.*;
import com.brilelin.ovpn.services.VPNService;

import strings.StringTable;
import vpn.Profile;

public final class ServiceBinder extends Binder {
    public final VPNService service;

    public ServiceBinder(VPNService service) {
        this.service = service;
    }

    public void connect(Context context, Server server) throws ConfigParser$ConfigParseError {
        // A missing server raises the same exception as a bad config, so callers handle one error
        // type.
        if (server == null) {
            throw new ConfigParser$ConfigParseError("No server selected");
        }
        // Parsing comes before any state change, so a config error leaves the pending and selected
        // servers as they were.
        Profile profile = ConfigParser.parse(server.config);
        service.pendingServer = server;
        service.selectedServer = server;
        ContextCompat.startForegroundService(context, new Intent(context, VPNService.class).putExtra(StringTable.get(-3611951617456840089L), (int) server.id));
        service.startVpn(profile);
    }
}
