/*
 * Replays ShowLoadingDots on recomposition, passing changed with bit 1 set through K.d_2.c0.
 */
package B2

/** Recomposes ShowLoadingDots. */
class b_2(private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) =
        app.ui.compose.ShowLoadingDots(K.d_2.c0(changed or 1), p1 as androidx.compose.runtime.Composer)
}
