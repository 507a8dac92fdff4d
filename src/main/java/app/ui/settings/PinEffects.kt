package app.ui.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The PIN screens' launched effects. Each is built as `new X(..., null)` by the compiled
// composables and handed to LaunchedEffect.

/**
 * Requests focus, waiting [framesFirst] frames before the first try: a dialog's own effect runs
 * before the effects of the content inside it, so the content waits a frame and takes focus from
 * the frame. A requester whose node is not attached yet throws; it is retried for up to 12 frames.
 */
internal suspend fun FocusRequester.requestFocusSoon(framesFirst: Int) {
    repeat(framesFirst) { withFrameNanos { } }
    repeat(12) {
        if (runCatching { requestFocus() }.isSuccess) return
        withFrameNanos { }
    }
}

/** The dialog frame takes focus when it opens, so keys no longer reach the screen behind it. */
class ActionCallback(
    private val frame: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = frame.requestFocusSoon(0)
}

/** Focus on the choice dialog's first option. */
class ChoiceFocusEffect(
    private val firstOption: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = firstOption.requestFocusSoon(1)
}

/** Focus on the PIN prompt's keypad when the prompt opens. */
class InitialFocusEffect(
    private val keypad: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = keypad.requestFocusSoon(1)
}

/**
 * When the window gets focus back (after a system dialog or the home screen), the keypad takes
 * focus again unless it still holds it.
 */
class RefocusEffect(
    private val keypadFocused: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val keypad: FocusRequester,
    private val windowFocused: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (windowFocused && !keypadFocused.value) keypad.requestFocusSoon(1)
    }
}

/** Between the first entry and the repetition the typed digits are cleared and focus goes to the first key. */
class PinResetEffect(
    private val pin: MutableState<String>,
    private val firstKey: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pin.value = ""
        firstKey.requestFocusSoon(1)
    }
}

/** With four digits typed, focus moves to the button that confirms them. */
class PinCompleteEffect(
    private val pin: MutableState<String>,
    private val confirm: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pin.value.length == 4) confirm.requestFocusSoon(1)
    }
}

/**
 * Counts the lockout down once a second. The count starts rounded up, so it never reads 0 before
 * the pad opens; a digit pressed during the lockout sets it again from the lockout's end time.
 */
class CountdownEffect(
    private val secondsLeft: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (secondsLeft.intValue > 0) {
            // The main thread's handler keeps the time (the frame clock's dispatcher has no timer of its own).
            withContext(Dispatchers.Main) { delay(1000) }
            secondsLeft.intValue = (secondsLeft.intValue - 1).coerceAtLeast(0)
        }
    }
}
