// Stand-in for the OpenVPN engine's profile
package vpn;

import java.util.UUID;

public final class Profile {
    public final String id = UUID.randomUUID().toString();
    public String host;
    public int port = 1194;
    public String proto = "udp";
}
