/*
 * Connection watchdog for VPNService. When it fires while the VPN is neither connected nor being
 * stopped, it marks a reconnect and runs the disconnect handler. It then schedules a retry if the
 * flag is still set; otherwise, if no stop was requested, it stops the VPN.
 */
package service;

import com.brilelin.ovpn.services.VPNService;

import timers.Timer;
import vpn.*;

public final class ServiceTimer extends Timer {
    private final VPNService service;

    public ServiceTimer(VPNService service) {
        this.service = service;
    }

    @Override
    public void onFinish() {
        if (VpnState.level == ConnectionLevel.LEVEL_CONNECTED || service.stopRequested) {
            return;
        }
        // Set before the handler runs, and read again after it, so the handler can clear it to
        // skip the retry.
        service.reconnecting = true;
        service.onVpnDisconnected();
        if (service.reconnecting) {
            service.scheduleRetry();
        } else if (!service.stopRequested) {
            service.stopVpn();
        }
    }
}
