package M2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** How long the finishing dialog stays up at least, so it does not just flash. */
private const val MINIMUM_SHOWN_MS = 1200L

/** Marks the dialog as shown long enough. */
class c_2(private val minimumShown: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) : Y3.SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        delay(MINIMUM_SHOWN_MS)
        minimumShown.value = true
    }
}

/** Calls onFinished once the work is finished and the dialog has been up long enough. */
class d_2(
    private val finished: Boolean,
    private val onFinished: () -> Any?,
    private val minimumShown: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : Y3.SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (finished && minimumShown.value == true) onFinished.invoke()
    }
}

/** The dialog's content: the loading dots. */
object b_2 {
    @JvmField
    val a: Function3<Any?, Any?, Any?, Unit> = { _, composer, _ -> app.ui.compose.ShowLoadingDots(0, composer as Composer) }
}
