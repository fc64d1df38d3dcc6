/*
 * Application class that sets up process-wide state at start. It publishes itself as a static
 * instance, opens the Room database, clears a stored first-launch flag, registers two notification
 * channels and schedules a daily cache-cleaning job. It also gives WorkManager a default
 * configuration.
 */
package base;

import android.app.*;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.work.*;

import com.brilelin.ovpn.R;
import com.brilelin.ovpn.custom.CleanWorker;
import com.brilelin.ovpn.data.db.AppDB;

import java.util.concurrent.TimeUnit;

import managers.Preferences;
import strings.StringDecoder;

public class BaseApplication extends android.app.Application implements Configuration.Provider {
    public static BaseApplication instance;
    public AppDB db;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code reached through instance during the steps below already sees this
        // application.
        instance = this;
        // allowMainThreadQueries lets the DAOs be called from UI code, such as the fragments, at
        // the cost of disk I/O on the main thread.
        db = Room.databaseBuilder(this, AppDB.class, "ovpn.db").allowMainThreadQueries().build();
        // A start after the first one is no longer the first launch
        SharedPreferences preferences = Preferences.get();
        // A missing entry reads as false, so nothing is written in that case.
        if (preferences.getBoolean(StringDecoder.decode(-3611945724761709977L), false)) {
            preferences.edit().putBoolean(StringDecoder.decode(-3611943577278061977L), false).apply();
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Re-creating an existing channel only updates its name, so running this on every start
        // does no harm.
        manager.createNotificationChannel(new NotificationChannel(StringDecoder.decode(-3611951888039779737L), getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("messages", getString(R.string.messages), NotificationManager.IMPORTANCE_DEFAULT));
        // KEEP leaves an already scheduled daily cleanup in place, so restarting the app does not
        // reset its period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("clean_cache", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(CleanWorker.class, 1, TimeUnit.DAYS).build());
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
