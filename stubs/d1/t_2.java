// Stand-in for androidx.room.RoomDatabase's members as RoutesSyncJob calls them, on the real RoomDatabase.
package d1;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import room.TableInvalidationTracker;

public abstract class t_2 extends RoomDatabase {
    public final TableInvalidationTracker d = (TableInvalidationTracker) getInvalidationTracker();

    public void a() { assertNotMainThread(); }

    public void b() { assertNotSuspendingTransaction(); }

    public t_2 f() { return this; }

    public g1.b_2 N() { return new g1.b_2(getOpenHelper().getWritableDatabase()); }

    public void i() { endTransaction(); }

    public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
