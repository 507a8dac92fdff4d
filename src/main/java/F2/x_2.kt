/*
 * Holds the arguments of one call to ShowChannelItem or ShowSearchScreen and repeats that call
 * when the runtime invokes it with a Composer. The result-row constructor fixes kind at 1, while
 * the screen constructor passes its own kind. The trailing Unit argument keeps the private
 * constructor's signature distinct from the screen constructor, so the screen constructor can
 * delegate to it.
 */
package F2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.telrevo.iptvqueen.data.db.ChannelEntity

/** Recomposes a search screen composable with the arguments it was called with. */
class x_2 private constructor(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val changed: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") tag: Unit,
) : Function2<Any?, Any?, Unit> {
    /** A result row. */
    constructor(channel: ChannelEntity, onClick: () -> Any?, onFocus: () -> Any?, modifier: Modifier, changed: Int) :
        this(channel, onClick, onFocus, modifier, changed, 1, Unit)

    /** The whole screen. */
    constructor(search: J2.k_2?, channels: E2.D1_2?, onPlay: Y3.c_2, onBack: Y3.a_2, changed: Int, kind: Int) :
        this(search, channels, onPlay, onBack, changed, kind, Unit)

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val flags = K.d_2.c0(changed or 1)
        // Every kind other than 1 replays the whole screen. A screen built with kind 1 would
        // therefore cast its search argument to ChannelEntity and fail.
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            app.ui.compose.ShowChannelItem(a as ChannelEntity, b as () -> Any?, c as () -> Any?, d as Modifier, composer, flags)
        } else {
            app.ui.compose.ShowSearchScreen(a as J2.k_2?, b as E2.D1_2?, c as Y3.c_2, d as Y3.a_2, composer, flags)
        }
    }
}
