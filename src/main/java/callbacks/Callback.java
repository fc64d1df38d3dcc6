/*
 * Room open-helper delegate for the database's two tables. It creates and drops the servers and
 * notifications tables. On validation, it checks that each existing table has every expected
 * column and reports the first table that fails. The onCreate and onOpen hooks do nothing extra.
 */
package callbacks;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brilelin.ovpn.data.db.AppDB_Impl;

import java.util.Arrays;

public final class Callback extends RoomOpenHelper.Delegate {
    /**
     * Each row is a table name followed by exactly four column names, because validation reads
     * indexes 1 to 4.
     */
    static final String[][] TABLES = {{"servers", "id", "name", "countryCode", "config"}, {"notifications", "id", "title", "body", "time"}};

    public Callback(AppDB_Impl db, int version, int which) {
        super(version);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The column order id, name, countryCode, config matches ServerDao's positional INSERT and
        // its cursor reads.
        db.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT, `countryCode` TEXT, `config` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `body` TEXT, `time` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `servers`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            // containsAll checks only that columns are present, so extra columns pass and types
            // are not compared. For example, a servers table lacking config fails with "servers".
            if (!TableInfo.read(db, table[0]).columns.keySet().containsAll(Arrays.asList(table).subList(1, 5))) {
                return new RoomOpenHelper.ValidationResult(false, table[0]);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
