package t

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy with the gap in dp, usable in rows and columns; equal gaps compare equal. */
class g_2(private val space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    override fun equals(other: Any?): Boolean = other is g_2 && other.space == space
    override fun hashCode(): Int = space.hashCode()
}
