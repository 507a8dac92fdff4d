package W

import androidx.compose.ui.Alignment

/** Alignment.Horizontal. */
interface g_2 : Alignment.Horizontal

/** Alignment. */
interface i_2 : Alignment

object AlignmentWrappers {
    @JvmStatic
    fun horizontal(alignment: Alignment.Horizontal): g_2 = object : g_2, Alignment.Horizontal by alignment {}

    @JvmStatic
    fun alignment(alignment: Alignment): i_2 = object : i_2, Alignment by alignment {}
}
