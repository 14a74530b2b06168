// Stand-in for androidx.room.SharedSQLiteStatement (acquire as c, release as r, createNewStatement as m).
package j;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class d_2 extends SharedSQLiteStatement {
    private final RoomDatabase db;

    public d_2(RoomDatabase db) {
        super(db);
        this.db = db;
    }

    public g1.h_2 c() { return new g1.h_2(acquire()); }

    public void r(g1.h_2 statement) { release(statement.s); }

    public SupportSQLiteStatement m() { return db.compileStatement(createQuery()); }
}
