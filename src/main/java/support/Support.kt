package support

import android.os.SystemClock
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flag.LocalIconSizeKt

/**
 * The PIN pads' shared lockout, and the screen padding around TV dialogs. Everything is static;
 * the class stays open so the lockout can be read under another name.
 */
open class Support protected constructor() {
    companion object {
        /** Wrong PINs in a row, over every PIN pad. */
        @JvmField
        var failedAttempts: Int = 0

        /** Elapsed-realtime ms until which every PIN pad ignores digits; 0 when none is locked. */
        @JvmField
        var lockedUntil: Long = 0L

        /** Whole seconds left in the lockout, rounded up; 0 when the pads are open. */
        @JvmStatic
        fun remainingSeconds(): Int {
            val left = lockedUntil - SystemClock.elapsedRealtime()
            return if (left <= 0) 0 else ((left + 999) / 1000).toInt()
        }

        /** The screen scale's minimum padding in dp: 0 unless the scale keeps content off the screen's edges. */
        @JvmStatic
        fun screenPadding(composer: Composer): Float = LocalIconSizeKt.current(composer).computeMinPadding()

        /** Keeps a dialog that much clear of the top and bottom edges. */
        @JvmStatic
        fun withPadding(modifier: Modifier, padding: Float): Modifier = modifier.padding(vertical = padding.dp)
    }
}
