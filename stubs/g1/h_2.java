// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its obfuscated member names.
package g1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class h_2 {
    public final SupportSQLiteStatement s;

    public h_2(SupportSQLiteStatement s) { this.s = s; }

    public int o() { return s.executeUpdateDelete(); }

    public long O() { return s.executeInsert(); }
}
