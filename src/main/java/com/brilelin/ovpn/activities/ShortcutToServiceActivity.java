package com.brilelin.ovpn.activities;

import connection.ShortcutServiceConnection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brilelin.ovpn.services.VPNService;

/**
 * Bound to VPNService only while this activity exists: the binding is made in onCreate and
 * released in onDestroy.
 */
public final class ShortcutToServiceActivity extends Activity {
    public VPNService boundService;
    public final ShortcutServiceConnection serviceConnection = new ShortcutServiceConnection(1, this); // Listener to connect and disconnect with the service

    @Override
    public final void onCreate(Bundle savedInstanceState) { // When a shortcut tries to connect to the service, this is the first thing that happens
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, VPNService.class);
        intent.setAction("start_service");

        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
    }
}
