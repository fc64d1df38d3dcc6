/*
 * Room database that gives access to the server and notification DAOs. Its clearAllTables empties
 * both tables with plain DELETE statements on the writable database.
 */
package com.brilelin.ovpn.data.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.*;

import dao.*;

public abstract class AppDB extends RoomDatabase {
    public abstract ServerDao serverDao();

    public abstract NotificationDao notificationDao();

    public abstract List getAutoMigrations(LinkedHashMap linkedHashMap);

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        // Only rows are removed; both tables themselves remain.
        database.execSQL("DELETE FROM servers");
        database.execSQL("DELETE FROM notifications");
    }
}
