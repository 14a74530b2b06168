/*
 * Gives Room the schema for version 1 of the database. createAllTables builds route_table and
 * dropAllTables removes it. onOpen forwards each opened connection to the object passed in.
 */
package shared;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    private final d1.t_2 database;

    public DatabaseOpenDelegate(d1.t_2 database) {
        // Declares schema version 1; Room compares it with the version stored in the database
        // file.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The primary key is the pair (name, type), so one name can appear once per type. For
        // example, "3" can be stored as type 1 and again as type 2, as RouteDaoTest does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `route_table` (`name` TEXT NOT NULL, `code` TEXT NOT NULL, `routeId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`name`, `type`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `route_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpen(db);
    }
}
