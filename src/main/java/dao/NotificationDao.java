/*
 * Inserts rows into the notifications table through direct writes on the open helper's database.
 */
package dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.brilelin.ovpn.data.db.AppDB_Impl;

public final class NotificationDao {
    final AppDB_Impl db;

    public NotificationDao(AppDB_Impl db) {
        this.db = db;
    }

    public long insert(String title, String body, long time) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("body", body);
        values.put("time", time);
        // id is left out so AUTOINCREMENT assigns it. The returned row id is -1 if the insert
        // fails.
        return db.getOpenHelper().getWritableDatabase().insert("notifications", SQLiteDatabase.CONFLICT_NONE, values);
    }
}
