/*
 * Delayed action for VPNService that is tied to one profile id. It returns at once if the service
 * has no profile or has one with another id, so a task outlived by a profile change does nothing.
 * With which 1 it restarts the VPN unless a stop was requested. Any other code removes the
 * foreground notification and stops the service.
 */
package service;

import com.brilelin.ovpn.services.VPNService;

import vpn.Profile;

public final class DelayedTask implements Runnable {
    private final VPNService service;
    private final String id;
    private final int which;

    public DelayedTask(VPNService service, String id, int which) {
        this.service = service;
        this.id = id;
        this.which = which;
    }

    @Override
    public void run() {
        Profile profile = service.profile;
        if (profile == null || !profile.id.equals(id)) {
            return;
        }
        if (which == 1) {
            if (!service.stopRequested) {
                service.startVpn(profile);
            }
        } else {
            service.stopForeground(true);
            service.stopSelf();
        }
    }
}
