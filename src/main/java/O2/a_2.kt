package O2

/** Recomposes ShowStatusScreen with the arguments it was called with. */
class a_2(
    private val device: app.activation.Device?,
    private val trialActive: Boolean,
    private val licenceActive: Boolean,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) = app.ui.compose.ShowStatusScreen(
        device, trialActive, licenceActive, p1 as androidx.compose.runtime.Composer, K.d_2.c0(changed or 1)
    )
}
