// Stand-in for the OpenVPN engine's keep-alive
package vpn;

public final class Heartbeat {
}
