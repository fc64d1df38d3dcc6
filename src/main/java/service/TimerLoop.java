/*
 * Coroutine body that polls the VPN state once a second for VPNService. It ends when its job is
 * cancelled or when the service's timerJob no longer points to it. The first connected tick
 * records the start time and resets reconnecting and retryCount. Every connected tick then updates
 * the notification with the elapsed time. When the state leaves connected after having been
 * connected, it fires the service timer at once, unless a stop was requested, and ends.
 */
package service;

import com.brilelin.ovpn.services.VPNService;

import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;
import vpn.*;

public final class TimerLoop implements Function2<Object, Object, Object> {
    private final VPNService service;

    public TimerLoop(VPNService service, Continuation<Object> continuation) {
        this.service = service;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineContext context = ((Continuation<?>) continuation).getContext();
        long since = 0;
        try {
            while (true) {
                // Sleeps in a loop, which blocks the thread instead of suspending, so this must
                // run on a background dispatcher; an interrupt ends the loop quietly.
                Thread.sleep(1000);
                ConnectionLevel level = VpnState.level;
                // When a newer loop has taken over timerJob, this one quits even while still
                // active, so only one loop updates the notification.
                if (!JobKt.isActive(context) || service.timerJob != JobKt.getJob(context)) {
                    break;
                }
                long now = System.currentTimeMillis();
                if (level == ConnectionLevel.LEVEL_CONNECTED) {
                    // since stays 0 until the first connected tick, so a loop that never connects
                    // keeps polling until it is cancelled or replaced.
                    if (since == 0) {
                        since = now;
                        service.reconnecting = false;
                        service.retryCount = 0;
                    }
                    // Elapsed time since the first connected tick, e.g. connected at 10000 ms and
                    // now 75000 gives 65000 ms.
                    service.showNotification(level, now - since);
                } else if (since != 0) {
                    if (!service.stopRequested) {
                        // Delay 0 hands the drop to the timer's onFinish on the main looper
                        // instead of handling it here.
                        service.getTimer().schedule(0);
                    }
                    break;
                }
            }
        } catch (InterruptedException e) {
        }
        return Unit.INSTANCE;
    }
}
