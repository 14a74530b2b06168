// Stand-in for appcompat's ActionBar (setDisplayHomeAsUpEnabled as Z) and Room's DBUtil.query (S).
package j8;

import android.database.Cursor;
import androidx.appcompat.app.ActionBar;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public class f_2 {
    public final ActionBar a;

    public f_2(ActionBar a) { this.a = a; }

    public void Z(boolean enabled) { a.setDisplayHomeAsUpEnabled(enabled); }

    public static Cursor S(RoomDatabase db, SupportSQLiteQuery query) { return db.query(query, null); }
}
