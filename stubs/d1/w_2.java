// Stand-in for androidx.room.RoomSQLiteQuery (acquire as a, release as T).
package d1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class w_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery q;

    private w_2(RoomSQLiteQuery q) { this.q = q; }

    public static w_2 a(int argCount, String sql) { return new w_2(RoomSQLiteQuery.acquire(sql, argCount)); }

    public void T() { q.release(); }

    public String getSql() { return q.getSql(); }

    public void bindTo(SupportSQLiteProgram program) { q.bindTo(program); }

    public int getArgCount() { return q.getArgCount(); }
}
