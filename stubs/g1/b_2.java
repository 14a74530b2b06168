// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its obfuscated member names.
package g1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
    public final SupportSQLiteDatabase db;

    public b_2(SupportSQLiteDatabase db) { this.db = db; }

    public boolean D() { return db.isWriteAheadLoggingEnabled(); }

    public void K() { db.beginTransactionNonExclusive(); }

    public void e() { db.beginTransaction(); }

    public void H() { db.setTransactionSuccessful(); }

    public Object i() { return db.getAttachedDbs(); }

    public String getPath() { return db.getPath(); }
}
