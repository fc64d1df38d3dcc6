/*
 * Concrete Room database that connects the server and notification DAOs to a SQLite open helper
 * built from the supplied configuration. createOpenHelper wraps a RoomOpenHelper in the configured
 * factory. Invalidation tracking watches the servers and notifications tables. No auto-migrations,
 * auto-migration specs or type converters are declared. Each DAO is created on its first request
 * and then cached in a volatile field, so all callers share one instance per database object.
 */
package com.brilelin.ovpn.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.NotificationDao;
import dao.ServerDao;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDB_Impl extends AppDB {
    /**
     * Volatile so the unlocked null check in each getter sees a fully built DAO; both fields are
     * written only inside synchronized(this).
     */
    public volatile NotificationDao _notificationDao;
    public volatile ServerDao _serverDao;

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper compares the identity hash with the one stored in the database file when
        // it opens and rejects a mismatch, so these strings must change together with the schema.
        RoomOpenHelper openDelegate = new RoomOpenHelper(databaseConfiguration, new callbacks.Callback(this, 8, 1), "588fa938d5751add223405ef8419fdc8", "518573bce4a5ae55b46f32444250a266");
        Context context = databaseConfiguration.context;
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, openDelegate, false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views; observers are notified only
        // for changes to servers and notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "servers", "notifications");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning neither requires a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(NotificationDao.class, Collections.emptyList());
        hashMap.put(ServerDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked locking: the fast path returns the cached DAO without locking, and the
     * re-check inside the block means two racing first callers still create only one ServerDao.
     */
    @Override
    public final ServerDao serverDao() {
        ServerDao serverDao;
        if (this._serverDao != null) {
            return this._serverDao;
        }
        synchronized (this) {
            if (this._serverDao == null) {
                this._serverDao = new ServerDao(this);
            }
            serverDao = this._serverDao;
        }
        return serverDao;
    }

    /**
     * Locks the same monitor as serverDao, so the first creation of either DAO serializes against
     * the other.
     */
    @Override
    public final NotificationDao notificationDao() {
        NotificationDao notificationDao;
        if (this._notificationDao != null) {
            return this._notificationDao;
        }
        synchronized (this) {
            if (this._notificationDao == null) {
                this._notificationDao = new NotificationDao(this);
            }
            notificationDao = this._notificationDao;
        }
        return notificationDao;
    }
}
