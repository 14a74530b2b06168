// Stand-in for Room's DBUtil.query (S).
package j8;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public class f_2 {
    public static Cursor S(RoomDatabase db, SupportSQLiteQuery query) { return db.query(query, null); }
}
