// Stand-ins for sqlite-framework's FrameworkSQLiteOpenHelper (g_2) and its internal OpenHelper (f_2)
package h1

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

class g_2(@JvmField val k: Context, @JvmField val l: String?, @JvmField val m: SupportSQLiteOpenHelper.Callback, @JvmField val n: Boolean, @JvmField val o: Boolean) {
    @JvmField var q = false
}

class f_2(context: Context, name: String?, @JvmField val ref: e.w0_2, @JvmField val callback: SupportSQLiteOpenHelper.Callback, @JvmField val allowDataLossOnRecovery: Boolean) :
    SQLiteOpenHelper(context, name, null, callback.version) {
    /**
     * Empty; sqlite-framework's OpenHelper hands create and upgrade to the callback.
     */
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
