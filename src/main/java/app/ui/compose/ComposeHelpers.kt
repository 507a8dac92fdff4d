package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import support.callComposable

/** Helpers the settings screens call with an explicit Composer. */
object ComposeHelpers {
    /** border(width dp, packed colour, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = b4.a_2.o(modifier, width, color, shape)

    /** rememberSaveable(inputs, saver, init); with no saver the auto saver keeps the value. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any?, Any>?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
        var result: Any? = null
        callComposable(composer) {
            @Suppress("UNCHECKED_CAST")
            result = if (saver != null) {
                rememberSaveable<Any>(*inputs, saver = saver as Saver<Any, out Any>, init = init as () -> Any)
            } else {
                rememberSaveable<Any>(*inputs, init = init as () -> Any)
            }
        }
        return result
    }
}
