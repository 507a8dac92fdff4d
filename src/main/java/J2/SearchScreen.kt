package J2

import androidx.compose.foundation.focusable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.FunctionReferenceImpl

/** The channel search screen's view model. */
typealias k_2 = app.channels4.SearchViewModel

internal fun k_2.append(text: String) {
    searchSource.append(text)
}

internal fun k_2.backspace() {
    searchSource.backspace()
}

internal fun k_2.clear() {
    searchSource.clearQuery()
}

internal fun k_2.caretLeft() {
    searchSource.caretLeft()
}

internal fun k_2.caretRight() {
    searchSource.caretRight()
}

/** Leaving the search screen clears the query, so the next visit starts empty. */
class a_2(private val model: k_2, private val kind: Int) : Y3.c_2 {
    override fun invoke(p1: Any?): Any? {
        val model = model
        return object : DisposableEffectResult {
            override fun dispose() {
                model.clear()
            }
        }.also { p1 as DisposableEffectScope }
    }
}

/** Down from the search field goes to the first key of the keyboard. */
class b_2(private val keys: List<*>, private val kind: Int) : Y3.a_2 {
    override fun a(): Any? {
        val first = (keys.firstOrNull() as List<*>?)?.firstOrNull() as FocusRequester?
        runCatching { first?.requestFocus() }
        return Unit
    }
}

/**
 * The result rows. The first row takes [resultsFocus]; up from it goes back to [firstKey]. A row
 * marks itself highlighted when focused and selected when clicked, then plays through [onPlay].
 */
class c_2(
    private val results: MutableState<*>,
    private val firstKey: FocusRequester,
    private val resultsFocus: FocusRequester,
    private val device: C2.W_2,
    private val model: k_2,
    private val onPlay: Y3.c_2,
    private val highlighted: MutableState<Any?>,
    private val selected: MutableState<Any?>,
) : Y3.c_2 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        @Suppress("UNCHECKED_CAST")
        val channels = results.value as List<ChannelEntity>
        scope.itemsIndexed(channels, key = { _, channel -> channel.id }) { index, channel ->
            val rowModifier = if (index == 0) {
                Modifier
                    .focusRequester(resultsFocus)
                    .onPreviewKeyEvent { event ->
                        if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionUp) {
                            runCatching { firstKey.requestFocus() }.isSuccess
                        } else {
                            false
                        }
                    }
            } else {
                Modifier
            }
            app.ui.compose.ShowChannelItem(
                channel,
                Y3Action { selected.value = channel; onPlay.invoke(channel) },
                Y3Action { highlighted.value = channel },
                rowModifier,
                currentComposer,
                0,
            )
        }
        return Unit
    }
}

/** A Function0 in the app's lambda shape. */
internal class Y3Action(private val body: () -> Unit) : Y3.a_2 {
    override fun a(): Any? {
        body()
        return Unit
    }
}

/** Notes when a channel was picked, so the screen can tell a fresh selection from a stale one. */
class d_2(
    private val channels: app.channels3.ChannelListViewModel?,
    private val selected: MutableState<Any?>,
    private val selectedAt: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : Y3.SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (selected.value != null) {
            selectedAt.value = System.currentTimeMillis()
        }
    }
}

/** After a spoken query, moves focus to the results once there are any. */
class f_2(
    private val queryChanges: MutableState<Any?>,
    private val results: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val resultsFocus: FocusRequester,
) : Y3.SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if ((queryChanges.value as Number).toInt() <= 0) return
        snapshotFlow { (results.value as List<*>).isNotEmpty() }.first { it }
        withFrameNanos { }
        runCatching { resultsFocus.requestFocus() }
    }
}

/** Done on the keyboard moves focus to the results when there are any. */
class g_2(
    private val trigger: MutableState<Any?>,
    private val results: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val resultsFocus: FocusRequester,
) : Y3.SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if ((trigger.value as Number).toInt() <= 0 || (results.value as List<*>).isEmpty()) return
        withFrameNanos { }
        runCatching { resultsFocus.requestFocus() }
    }
}

/** The keyboard's editing keys as references to the view model: 0 backspace, 1 clear, 2 caret left, 3 caret right. */
class h_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Y3.a_2 {
    override fun a(): Any? {
        val model = boundReceiver as k_2
        when (kind) {
            0 -> model.backspace()
            1 -> model.clear()
            2 -> model.caretLeft()
            else -> model.caretRight()
        }
        return Unit
    }
}
