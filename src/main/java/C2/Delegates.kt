package C2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** A flag set to leave out the animated placeholder rows behind loading messages. */
object S_2 {
    @JvmField
    @Volatile
    var a: Boolean = false
}

/** The QR code composable. */
object q0_2 {
    @JvmStatic
    fun a(content: String?, size: Float, modifier: Modifier?, composer: Composer, changed: Int) =
        app.flag.QrCodeKt.QrCode(content ?: "", size, modifier ?: Modifier, composer, changed)
}

/** app.flag.DrawableListContent: the placeholder rows of a list (kind 0) or grid (kind 1). */
class Z_2 private constructor(private val body: app.flag.DrawableListContent) : Y3.c_2 {
    constructor(drawable: android.graphics.drawable.ColorDrawable, count: Int) : this(app.flag.DrawableListContent(drawable, count))
    constructor(count: Int, kind: Int, payload: Any?) : this(app.flag.DrawableListContent(count, kind, payload))

    override fun invoke(p1: Any?): Any? = body.invoke(p1)
}

/** app.flag.ChannelActionLambda. */
class d_2(target: Any?, variant: Int, extra: Any?) : Y3.c_2 {
    private val body = app.flag.ChannelActionLambda(target, variant, extra)

    override fun invoke(p1: Any?): Any? = body.invoke(p1)
}

/** app.flag.SwitchStateAction: a focus handler that keeps [state] and runs [action] on focus. */
class i_2(action: () -> Any?, state: MutableState<*>, variant: Int) : Y3.c_2 {
    private val body = app.flag.SwitchStateAction(action, state, variant)

    override fun invoke(p1: Any?): Any? = body.invoke(p1)
}
