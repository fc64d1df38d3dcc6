/*
 * Timer for VPNService whose finish does nothing, so firing it only sets the inherited stopped
 * flag.
 */
package service;

import com.brilelin.ovpn.services.VPNService;

import timers.Timer;

public final class IdleTimer extends Timer {
    public IdleTimer(VPNService service) {
    }

    @Override
    public void onFinish() {
    }
}
