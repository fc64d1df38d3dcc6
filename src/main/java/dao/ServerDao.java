/*
 * Reads and writes the servers table directly through the open helper. replaceAll swaps the whole
 * list in one transaction. Both getters share a query helper that maps each row to a Server by
 * column position.
 */
package dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brilelin.ovpn.data.db.AppDB_Impl;
import com.brilelin.ovpn.data.models.Server;

import java.util.*;

public final class ServerDao {
    final AppDB_Impl db;

    public ServerDao(AppDB_Impl db) {
        this.db = db;
    }

    public void replaceAll(List<Server> servers) {
        SupportSQLiteDatabase database = db.getOpenHelper().getWritableDatabase();
        // The delete and the inserts share one transaction. If any insert throws, ending without
        // success rolls everything back, so the old rows remain.
        database.beginTransaction();
        try {
            database.execSQL("DELETE FROM servers");
            for (Server server : servers) {
                // Values bind by position, in the column order the table was created with.
                database.execSQL("INSERT INTO servers VALUES (?, ?, ?, ?)", new Object[]{server.id, server.name, server.countryCode, server.config});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<Server> getAll() {
        return query("SELECT * FROM servers ORDER BY id");
    }

    public Server get(long id) {
        List<Server> servers = query("SELECT * FROM servers WHERE id = ?", id);
        // Unknown ids give null, including the -1 that HomeFragment uses when no server has been
        // picked.
        return servers.isEmpty() ? null : servers.get(0);
    }

    List<Server> query(String sql, Object... args) {
        List<Server> servers = new ArrayList<>();
        try (Cursor cursor = db.getOpenHelper().getWritableDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                // Positions 0 to 3 rely on SELECT * returning id, name, countryCode, config in
                // that order.
                servers.add(new Server(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return servers;
    }
}
