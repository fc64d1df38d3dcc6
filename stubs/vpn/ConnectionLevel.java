// Stand-in for the OpenVPN engine's connection levels
package vpn;

public enum ConnectionLevel {
    LEVEL_CONNECTED, LEVEL_PREPARING, LEVEL_PAUSED, LEVEL_DISCONNECTED
}
