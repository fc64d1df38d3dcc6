/*
 * Factory chosen by which: code 0 builds a ServiceTimer bound to the service, and every other code
 * builds a new Notifier.
 */
package service;

import com.brilelin.ovpn.services.VPNService;

import kotlin.jvm.functions.Function0;

public final class LazyInit implements Function0<Object> {
    private final VPNService service;
    private final int which;

    public LazyInit(VPNService service, int which) {
        this.service = service;
        this.which = which;
    }

    @Override
    public Object invoke() {
        return which == 0 ? new ServiceTimer(service) : new Notifier();
    }
}
