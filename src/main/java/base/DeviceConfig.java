/*
 * Process-wide flag that BaseActivity sets when the screen is wide enough for two panes.
 */
package base;

public final class DeviceConfig {
    public static boolean dualPane;
}
