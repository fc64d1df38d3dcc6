/*
 * On app start, checks the build configuration, sets a stored flag, starts the mobile ads SDK
 * through its shared singleton manager, and finally stores a new AdsManager in a static field. The
 * manager's state is guarded by two locks. Under the first, the listener is queued and the call
 * decides whether it must start initialization. Under the second, the starting call registers
 * handlers, applies request settings and runs the SDK setup.
 */
package com.brilelin.ovpn;

import android.os.RemoteException;
import android.widget.Toast;

import base.BaseApplication;

import com.google.android.gms.internal.ads.Ae;
import com.google.android.gms.internal.ads.K7_2;
import com.google.android.gms.internal.ads.P7_2;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.ve;

import h2.r_2;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.text.StringsKt;

import managers.*;

import o2.G0_2;
import o2.H0_2;
import o2.I0_2;
import o2.c0_2;
import o2.q_2;

import strings.StringDecoder;

public final class Application extends BaseApplication {
    @Override
    public final void onCreate() {
        // Base class setup runs before the configuration check, so it still happens when the check
        // throws.
        super.onCreate();
        // Refuse to start while the build configuration values are missing or still set to their defaults
        if (StringsKt.isBlank(Config.baseUrl) || StringsKt.equals(Config.baseUrl, StringDecoder.decode(-3611895495119183257L), true) || StringsKt.isBlank(Config.apiKey) || StringsKt.equals(Config.apiKey, StringDecoder.decode(-3611895550953758105L), true) || StringsKt.isBlank(Config.baseUrl) || StringsKt.equals(Config.baseUrl, StringDecoder.decode(-3611895593903431065L), true) || StringsKt.isBlank(Config.adUnitId) || StringsKt.equals(Config.adUnitId, StringDecoder.decode(-3611895654032973209L), true)) {
            Toast.makeText(this, "App not configured", Toast.LENGTH_SHORT).show();
            // Throwing here stops onCreate, so nothing below runs in an unconfigured app.
            throw new RuntimeException("Config file is not set. Please follow tutorial before running app");
        }
        StringDecoder.decode(-3611938672425409945L);
        Preferences.get().edit().putBoolean(StringDecoder.decode(-3611945724761709977L), true).apply();
        // The instance is created now but stored in the static field only on the last line.
        AdsManager instance = new AdsManager();
        new HashMap<>();
        AdsInitListener callbackListener = new AdsInitListener();
        final I0_2 manager = I0_2.f();
        boolean startInitialization = false;
        Object mapperLock = manager.b;
        // Three cases: not started and not done means claim the start and queue the listener;
        // already done means call the listener at once with the current status; already started
        // means only queue the listener.
        synchronized (mapperLock) {
            if (!manager.c) {
                if (!manager.d) {
                    manager.c = true;
                    ((ArrayList) manager.f).add(callbackListener);
                    startInitialization = true;
                } else {
                    AdsInitListener.onInitializationComplete(manager.e());
                }
            } else {
                ((ArrayList) manager.f).add(callbackListener);
            }
        }
        // Only the call that claimed the start above runs this block.
        if (startInitialization) {
            Object settingsLock = manager.e;
            synchronized (settingsLock) {
                try {
                    manager.c(this);
                    ((c0_2) manager.g).O3(new H0_2(manager));
                    ((c0_2) manager.g).p1(new hb());
                    r_2 requestConfiguration = (r_2) manager.i;
                    // A value of -1 in both fields counts as unset, so the configuration is
                    // applied only when either field has been changed.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        manager.d(requestConfiguration);
                    }
                } catch (RemoteException e) {
                    Ae.h("MobileAdsSettingManager initialization failed", e);
                }
                P7_2.a(this);
                K7_2 flag = P7_2.J9;
                // Both checks must hold to use a background executor; argument 0 or 1 marks which
                // executor ran the task, otherwise setup runs on this thread.
                if ((Boolean) p8.a.m() && (Boolean) q_2.d.c.a(flag)) {
                    Ae.b("Initializing on bg thread");
                    ve.a.execute(new G0_2(manager, this, 0));
                } else if ((Boolean) p8.b.m() && (Boolean) q_2.d.c.a(flag)) {
                    ve.b.execute(new G0_2(manager, this, 1));
                } else {
                    Ae.b("Initializing on calling thread");
                    manager.h(this);
                }
            }
        }
        StringDecoder.decode(-3611938638065671577L);
        AdsManager.instance = instance;
    }
}
