/*
 * Static entry points that call Room, SQLite, Compose and Kotlin rounding helpers with plain
 * arguments.
 */
package b4

import android.database.Cursor
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.math.roundToInt

object a_2 {
    /**
     * Runs the query with maybeCopy false and no cancellation signal.
     */
    @JvmStatic fun A(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)

    @JvmStatic fun s(db: SupportSQLiteDatabase) = dropFtsSyncTriggers(db)

    /** border(width, color, shape), with the width in dp as a float and the colour as a packed long. */
    @JvmStatic fun o(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /**
     * roundToInt rounds ties upward, so 2.5 gives 3 and -2.5 gives -2; NaN throws.
     */
    @JvmStatic fun D(value: Float): Int = value.roundToInt()

    /**
     * Doubles follow the same rule, and values past the Int range clamp to its limits.
     */
    @JvmStatic fun D(value: Double): Int = value.roundToInt()
}
