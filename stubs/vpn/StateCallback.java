// Stand-in for the OpenVPN engine's state listener
package vpn;

public interface StateCallback {
    void updateState(String state, String message, int resId, ConnectionLevel level);
}
