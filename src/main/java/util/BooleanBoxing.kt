package util

import androidx.sqlite.db.SupportSQLiteDatabase

object BooleanBoxing {
    /** True from the moment a new playlist is submitted until it is stored or refused. */
    @Volatile
    @JvmStatic
    var loading: Boolean = false

    /** The first column of the first row of [sql] as a number; 0 when there is no row. */
    @JvmStatic
    fun queryLong(db: SupportSQLiteDatabase, sql: String): Long =
        db.query(sql).use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else 0L }
}
