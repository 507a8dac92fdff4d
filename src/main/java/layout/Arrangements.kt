package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space dp), built by the code itself. */
class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** Arrangement.Top and the other vertical arrangements under the name the code types them with. */
class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/** Arrangement.Start and the other horizontal arrangements under the name the code types them with. */
class HorizontalArrangement(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

object Arrangements {
    @JvmField val top = VerticalArrangement(Arrangement.Top)
    @JvmField val TOP = top
    @JvmField val start = HorizontalArrangement(Arrangement.Start)
    @JvmField val START = start
}
