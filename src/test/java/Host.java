/*
 * Test helpers that play the Android host around the app under Robolectric. bindVpnService resets
 * the VPN state hub and registers a created VPNService so that later bindService calls reach it,
 * and launch does this before building MainActivity. The other helpers start the local server
 * list, store a chosen server, send toolbar menu clicks, and drain or step the main looper.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.services.VPNService;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import base.BaseApplication;
import databinding.MainBinding;
import managers.Preferences;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import vpn.*;

// The host's part: Android's service manager binds VPNService; the main looper runs.
public final class Host {
    public static VPNService bindVpnService() {
        // The listeners and level are static, so they would otherwise carry over from an earlier
        // test in the same JVM.
        VpnState.listeners.clear();
        VpnState.level = ConnectionLevel.LEVEL_DISCONNECTED;
        VPNService service = Robolectric.buildService(VPNService.class).create().get();
        // After this registration, a bindService call for VPNService receives this instance's
        // onBind binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(service, VPNService.class), service.onBind(null));
        return service;
    }

    public static ActivityController<MainActivity> launch() {
        bindVpnService();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static Backend backend() throws java.io.IOException {
        return Backend.start(8080, new java.io.File("stubs/servers"));
    }

    public static void click(MainActivity activity, int item) {
        activity.onMenuItemClick(((MainBinding) activity.getBinding()).toolbar.getMenu().findItem(item));
        // The click's posted work runs before the caller inspects the UI.
        idle();
    }

    public static void select(Server server) {
        BaseApplication.instance.db.serverDao().replaceAll(List.of(server));
        // commit rather than apply, so the id is written before the next step reads it.
        Preferences.get().edit().putLong("selected_server", server.id).commit();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives false once millis pass. For example, 10000 allows roughly 200 rounds, each sleeping 50
     * ms for background threads and then running the looper tasks due in that span.
     */
    public static boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return true;
    }
}
