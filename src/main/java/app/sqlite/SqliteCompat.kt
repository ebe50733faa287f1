/*
 * Provides static stubs for a SupportSQLiteDatabase: running SQL with bind arguments throws
 * UnsupportedOperationException, and the write-ahead-logging check returns false without touching
 * the database.
 */
package app.sqlite

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

object SqliteCompat {
    /** Not supported; always throws. */
    @JvmStatic
    fun execSql(
        database: SupportSQLiteDatabase?,
        sql: String,
        @SuppressLint("ArrayReturn") os: Array<Any?>?,
    ) {
        throw UnsupportedOperationException()
    }

    /** Always reports false. */
    @JvmStatic
    fun isWriteAheadLogging(database: SupportSQLiteDatabase?): Boolean = false
}
