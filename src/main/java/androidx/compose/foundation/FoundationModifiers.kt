package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** background and clickable with packed colours and a defaults mask. */
object FoundationModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun backgroundColor(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

    /** clickable; set bits of defaults keep enabled (0), label (1) and role (2) at their defaults. */
    @JvmStatic
    fun clickable(defaults: Int, modifier: Modifier, onClick: Function0<*>, label: String?, enabled: Boolean): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = if (defaults and 2 != 0) null else label) { onClick.invoke() }
}
