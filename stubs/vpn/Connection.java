// Stand-in for the OpenVPN engine's connection: TCP to the profile's remote
package vpn;

import java.io.IOException;
import java.net.*;

public final class Connection implements Runnable {
    private final BaseVpnService service;
    private final Profile profile;
    private final Socket socket = new Socket();

    Connection(BaseVpnService service, Profile profile) {
        this.service = service;
        this.profile = profile;
        new Thread(this).start();
    }

    @Override
    public void run() {
        try {
            socket.connect(new InetSocketAddress(profile.host, profile.port), 5000);
            // A plain TCP connect counts as connected here, without the TLS handshake and pushed
            // configuration that a real OpenVPN connection goes through.
            VpnState.update("CONNECTED", profile.host, 0, ConnectionLevel.LEVEL_CONNECTED);
            while (socket.getInputStream().read() >= 0) {
            }
        } catch (IOException e) {
        }
        VpnState.main.post(() -> {
            if (service.connection == this) {
                service.connection = null;
                if (!service.stopRequested) {
                    VpnState.update("RECONNECTING", "connection lost", 0, ConnectionLevel.LEVEL_PREPARING);
                    return;
                }
                VpnState.update("DISCONNECTED", "disconnected", 0, ConnectionLevel.LEVEL_DISCONNECTED);
                service.onVpnDisconnected();
            }
        });
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException e) {
        }
    }
}
