package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Background and click modifiers, with colours passed as packed longs. */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun c(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

    /** clickable with the defaults mask: bit 0 enabled, bit 1 onClickLabel (role is always defaulted). */
    @JvmStatic fun g(defaults: Int, modifier: Modifier, onClick: () -> Any?, onClickLabel: String?, enabled: Boolean): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = { onClick() },
        )

    /** Keeps the system back and home gestures off this element, so its own swipes reach it. */
    @JvmStatic fun i(modifier: Modifier): Modifier = modifier.systemGestureExclusion()

    /** combinedClickable with only onLongClick and onClick given (defaults mask 47). */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun h(modifier: Modifier, onLongClick: (() -> Unit)?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}
