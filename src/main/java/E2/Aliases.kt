package E2

typealias D1_2 = app.channels3.ChannelListViewModel

/** Recomposes ShowFinishedDialog with the arguments it was called with. */
class o_2(private val finished: Boolean, private val onFinished: () -> Any?, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) =
        app.ui.compose.ShowFinishedDialog(finished, onFinished, p1 as androidx.compose.runtime.Composer, K.d_2.c0(changed or 1))
}
