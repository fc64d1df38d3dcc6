/*
 * Foreground VPN service that keeps one ongoing status notification under id 6, runs a service
 * timer and a background TimerLoop coroutine, and retries after drops up to a configured limit.
 * onStartCommand either answers one of three special actions or enters the preparing state, goes
 * foreground and starts the timers. stopVpn clears reconnecting and hands teardown to the
 * connection, and onVpnDisconnected then chooses between another attempt and a full stop. The
 * fields reconnecting, retryCount and timerJob, together with the timers, are shared by these
 * paths. A StateCallback, when set, is updated on its activity's UI thread.
 */
package com.brilelin.ovpn.services;

import strings.StringTable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import lazy.LazyValue;

import ui.ServiceUi;

import base.ActivityHolder;

import support.NotificationHelper;
import support.RetryConfig;

import service.DelayedTask;
import service.IdleTimer;
import service.LazyInit;
import service.Notifier;
import service.ServiceBinder;
import service.ServiceTimer;
import service.TimerLoop;

import flags.Flags;

import vpn.BaseVpnService;
import vpn.Connection;
import vpn.ConnectionLevel;
import vpn.Heartbeat;
import vpn.Profile;
import vpn.StateCallback;
import vpn.VpnState;

import timers.Timer;

import runnables.ValueRunnable;

import actions.ActionRunnable;

import coroutines.Builders;

import scopes.ScopeFactory;

import logging.Logger;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.brilelin.ovpn.R;
import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.models.Server;

import dispatch.AppDispatchers;

import kotlinx.coroutines.Job;

public final class VPNService extends BaseVpnService {
    public Notifier notifier;
    public StateCallback callback;
    public Heartbeat heartbeat;
    public Server selectedServer;
    /**
     * Read from every non-null start intent; -1 when the extra is absent.
     */
    public int requestId;
    /**
     * Attempts since the last reset; compared with RetryConfig.maxRetries() in onVpnDisconnected
     * and set back to 0 whenever reconnecting ends or a plain disconnect happens.
     */
    public int retryCount;
    /**
     * When non-null, the notification shows this server instead of selectedServer.
     */
    public Server pendingServer;
    public final ServiceBinder binder;
    /**
     * Set by startTimer; cancelled by stopVpn and by the plain-disconnect branch of
     * onVpnDisconnected.
     */
    public Job timerJob;
    public final LazyValue lazyHelper = new LazyValue(new LazyInit(this, 1));
    public final IdleTimer idleTimer = new IdleTimer(this);
    public final LazyValue timer = new LazyValue(new LazyInit(this, 0));
    /**
     * Chooses the retry branch in onVpnDisconnected.
     */
    public boolean reconnecting;

    public VPNService() {
        this.binder = new ServiceBinder(this);
    }

    public final ServiceTimer getTimer() {
        return (ServiceTimer) this.timer.get();
    }

    /**
     * Posts a DelayedTask carrying the current profile id and argument 1 to the main thread one
     * second later; nothing is posted when no profile is set.
     */
    public final void scheduleRetry() {
        Profile profile = this.profile;
        if (profile != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, profile.id, 1), 1000L);
        }
    }

    /**
     * Like scheduleRetry but with argument 0; the profile id is captured now, not when the task
     * runs.
     */
    public final void scheduleStop() {
        Profile profile = this.profile;
        if (profile != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, profile.id, 0), 1000L);
        }
    }

    public final void showNotification(ConnectionLevel connectionLevel, long duration) {
        // Falls back to selectedServer, so at least one of the two must be set, because the
        // country code below is read without a null check.
        Server server = this.pendingServer;
        if (server == null) {
            server = this.selectedServer;
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, StringTable.get(-3611952527989906841L));
        notificationBuilder.setContentTitle(NotificationHelper.title(this, connectionLevel, server));
        notificationBuilder.setContentText(NotificationHelper.text(this, connectionLevel, server, duration));
        notificationBuilder.setSmallIcon(connectionLevel == ConnectionLevel.LEVEL_CONNECTED ? R.drawable.status_connected : R.drawable.status_preparing);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setOngoing(true);
        Resources resources = getResources();
        int flagResource = Flags.flagResource(this, server.getCountryCode());
        // Resource id 0 is never a valid drawable, so a country with no matching flag gets the
        // generic unknown icon.
        if (flagResource == 0) {
            flagResource = R.drawable.status_unknown;
        }
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, flagResource));
        Intent intent = new Intent(this, MainActivity.class);
        int intentFlags = NotificationHelper.PENDING_FLAGS;
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, intentFlags));
        boolean paused = connectionLevel == ConnectionLevel.LEVEL_PAUSED;
        // Connected or paused notifications get a disconnect action
        if (connectionLevel == ConnectionLevel.LEVEL_CONNECTED || paused) {
            String string = getString(R.string.disconnect);
            Intent intent2 = new Intent(this, VPNService.class);
            intent2.setAction(StringTable.get(-3611952583824481689L));
            notificationBuilder.addAction(R.drawable.ic_mobile_vpn, string, PendingIntent.getService(this, 7, intent2, intentFlags));
            StringTable.get(-3611952622479187353L);
        }
        Notification build = notificationBuilder.build();
        // Id 6 is also the id given to startForeground, so this replaces the foreground
        // notification instead of adding a second one.
        NotificationManagerCompat.from(this).notify(6, build);
        StringTable.get(-3611952669723827609L);
    }

    public final void startTimer() {
        // The preference is in seconds and defaults to 8, so the default schedules 8 × 1000 = 8000
        // ms.
        getTimer().schedule(RetryConfig.preferences().getInt(StringTable.get(-3611944968847465881L), 8) * 1000);
        this.timerJob = Builders.launch(ScopeFactory.scopeOf(AppDispatchers.background), null, new TimerLoop(this, null), 3);
    }

    @Override
    public final void onVpnDisconnected() {
        // retryCount is incremented before the comparison, so with maxRetries() of 3 the first and
        // second drops restart the timer and the third gives up.
        if (this.reconnecting) {
            int retries = this.retryCount + 1;
            this.retryCount = retries;
            // Retry until the configured limit is reached
            if (retries < RetryConfig.maxRetries()) {
                StateCallback stateCallback = this.callback;
                if (stateCallback != null) {
                    int attempt = this.retryCount;
                    // The callback must be a ServiceUi holding a MainActivity, or the casts throw;
                    // the UI update is skipped when no activity is attached.
                    ActivityHolder holder = (ServiceUi) stateCallback;
                    Activity activity = (MainActivity) holder.activity;
                    if (activity != null) {
                        activity.runOnUiThread(new ValueRunnable(holder, attempt, 1));
                    }
                }
                startTimer();
                return;
            }
            // Limit reached: the UI is told, the main activity is launched, and the reconnect
            // state is reset so the next drop takes the plain branch.
            StateCallback stateCallback2 = this.callback;
            if (stateCallback2 != null) {
                ActivityHolder holder = (ServiceUi) stateCallback2;
                Activity activity = (MainActivity) holder.activity;
                if (activity != null) {
                    activity.runOnUiThread(new ActionRunnable(13, holder));
                }
            }
            NotificationHelper.launchActivity(this, MainActivity.class);
            this.reconnecting = false;
            Timer timer = getTimer();
            // Removing message 1 and setting stopped halts a Timer; every Timer in this class is
            // stopped with this same pair.
            timer.handler.removeMessages(1);
            timer.stopped = true;
            this.retryCount = 0;
            return;
        }
        // Plain disconnect: the idle timer, the loop job and the service timer all stop before the
        // delayed task is posted.
        Logger.root.info(StringTable.get(-3611951458543050137L));
        this.retryCount = 0;
        Timer timer2 = this.idleTimer;
        timer2.handler.removeMessages(1);
        timer2.stopped = true;
        Job job = this.timerJob;
        if (job != null) {
            job.cancel(null);
        }
        Timer timer3 = getTimer();
        timer3.handler.removeMessages(1);
        timer3.stopped = true;
        NotificationHelper.launchActivity(this, MainActivity.class);
        scheduleStop();
    }

    @Override
    public final void stopVpn() {
        // VpnState.level becomes disconnected before any teardown begins, and the same value is
        // reused for the final state update.
        ConnectionLevel connectionLevel = VpnState.level = ConnectionLevel.LEVEL_DISCONNECTED;
        Job job = this.timerJob;
        if (job != null) {
            job.cancel(null);
        }
        Logger.log("Stopping VPN ...");
        this.stopRequested = true;
        // Cleared before teardown so the resulting onVpnDisconnected takes the plain branch
        // instead of retrying.
        this.reconnecting = false;
        Connection connection = this.connection;
        // With a live connection, teardown is left to connection.stop(); only without one does
        // this method run the disconnect path and publish the DISCONNECTED state itself.
        if (connection != null) {
            connection.stop();
            return;
        }
        onVpnDisconnected();
        VpnState.update("DISCONNECTED", "disconnected", R.string.state_disconnected, connectionLevel);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The system redelivers a sticky service with a null intent; that case returns without
        // touching any state.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        this.requestId = intent.getIntExtra(StringTable.get(-3611951617456840089L), -1);
        String action = intent.getAction();
        if (action != null) {
            // Each hash case re-checks the string with equals, so an action that only shares a
            // hash falls through to the preparing path.
            switch (action.hashCode()) {
                case -1008763856:
                    if (action.equals(StringTable.get(-3611951797845466521L))) {
                        // This action and the next return without going foreground or starting the
                        // timers.
                        return START_REDELIVER_INTENT;
                    }
                    break;
                case 109883352:
                    if (action.equals(StringTable.get(-3611951699061218713L))) {
                        return START_STICKY;
                    }
                    break;
                case 1715154743:
                    if (action.equals(StringTable.get(-3611951759190760857L))) {
                        stopVpn();
                        return START_NOT_STICKY;
                    }
                    break;
            }
        }
        // Any other or missing action enters the preparing state: a notification without server
        // details, promoted to foreground under id 6, then the level is set and the timers start.
        ConnectionLevel connectionLevel = ConnectionLevel.LEVEL_PREPARING;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, StringTable.get(-3611951888039779737L));
        notificationBuilder.setContentTitle(NotificationHelper.title(this, connectionLevel, null));
        notificationBuilder.setContentText(NotificationHelper.text(this, connectionLevel, null, 0L));
        notificationBuilder.setSmallIcon(R.drawable.status_preparing);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), 0));
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), NotificationHelper.PENDING_FLAGS));
        Notification build = notificationBuilder.build();
        NotificationManagerCompat.from(this).notify(6, build);
        StringTable.get(-3611952029773700505L);
        startForeground(6, build);
        VpnState.level = connectionLevel;
        startTimer();
        // Sticky, so a killed service is recreated; that restart arrives with the null intent
        // handled at the top.
        return START_STICKY;
    }
}
