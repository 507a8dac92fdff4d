/*
 * Draws a round microphone key and wires it to Android's SpeechRecognizer. A recognizer is created
 * only when the device reports recognition as available. Without one, the key is disabled and
 * tinted with the error colour. The listening, retry, failure and text-handler states are
 * remembered here and shared with SpeechRecognizerEffect and the VoiceInputAction chain that a
 * press runs.
 */
package app.flag

import android.speech.SpeechRecognizer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import theme.Accent
import theme.Outline
import theme.OutlineFocused
import theme.Panel
import theme.PanelFocused
import theme.TextPrimary

/**
 * The microphone key beside the search field. Pressing it asks for the microphone permission when
 * needed, then starts or stops listening; the spoken text goes to [onText] and [onResult] runs
 * after it. [onListening] follows whether the recognizer is listening.
 */
@Composable
fun VoiceSearchButton(
    onText: Function1<*, *>?,
    onResult: (() -> Unit)?,
    onListening: (Boolean) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // This is keyed on the context, so a new context gets its own recognizer. It is null when no
    // recognition service exists, which leaves toggle and press null and disables the click.
    val recognizer = remember(context) {
        if (SpeechRecognizer.isRecognitionAvailable(context)) SpeechRecognizer.createSpeechRecognizer(context) else null
    }
    val listening = remember { mutableStateOf(false) }
    // Starts true and is handed to both SpeechRecognizerEffect and the toggle's ActionLambda.
    val languageRetry = remember { mutableStateOf(true) }
    // Set when the permission is refused. It is cleared at the start of every press.
    val failed = remember { mutableStateOf(false) }
    val textHandler = remember { mutableStateOf<Function1<String, Unit>?>(null) }
    // Reassigned on every recomposition, so whoever reads this state gets the latest onText and
    // onResult without the effect restarting. onText runs first. A null onText is skipped, but
    // onResult still runs.
    textHandler.value = { text ->
        @Suppress("UNCHECKED_CAST")
        (onText as Function1<Any?, Any?>?)?.invoke(text)
        onResult?.invoke()
    }
    if (recognizer != null) {
        // Keyed on the recognizer alone, so the effect is set up once per recognizer rather than
        // on every recomposition.
        DisposableEffect(recognizer) {
            @Suppress("UNCHECKED_CAST")
            SpeechRecognizerEffect(listening, languageRetry, failed, textHandler as MutableState<*>, context, recognizer)
                .invoke(this) as DisposableEffectResult
        }
    }
    // Null when there is no recognizer.
    val toggle = remember(recognizer) {
        recognizer?.let { VoiceInputAction(ActionLambda(languageRetry, listening, it, context, failed, 1), listening, it, failed) }
    }
    // A granted permission runs the toggle at once. A refusal marks the key as failed.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) toggle?.a() else failed.value = true
    }
    // This is what a click runs. It gets the toggle and the permission launcher, so it can ask for
    // the microphone permission before toggling.
    val press = remember(toggle, permission) { toggle?.let { VoiceInputAction(context, it, permission, failed, 1) } }
    // Restarts whenever listening changes and reports each value to onListening, including the
    // initial false.
    LaunchedEffect(listening.value) { onListening(listening.value) }

    val focused = remember { mutableStateOf(false) }
    // A 44 dp circle. While focused, its fill and border change colour and the border grows from 1
    // to 2 dp.
    Box(
        modifier = modifier
            .size(44.dp)
            .background(if (focused.value) PanelFocused else Panel, CircleShape)
            .border(if (focused.value) 2.dp else 1.dp, if (focused.value) OutlineFocused else Outline, CircleShape)
            .onFocusChanged { focused.value = it.isFocused }
            .clickable(enabled = press != null) {
                // Clears an earlier failure, so the tint leaves the error colour until a new
                // failure is set.
                failed.value = false
                press?.a()
            },
        contentAlignment = Alignment.Center,
    ) {
        // The error colour wins over the listening accent: a missing recognizer or a failed state
        // shows even while listening is true.
        val tint = when {
            recognizer == null || failed.value -> Color(theme.AppColors.errorColor.toULong())
            listening.value -> Accent
            else -> TextPrimary
        }
        Canvas(Modifier.size(22.dp)) {
            val w = size.width
            val h = size.height
            // The capsule is 30% of the width, centred from 35% to 65%, and 60% of the height from
            // the top. Its radius is half its width, so the ends are fully round; on the 22 dp
            // canvas it is 6.6 dp wide.
            drawRoundRect(tint, Offset(w * 0.35f, 0f), Size(w * 0.3f, h * 0.6f), CornerRadius(w * 0.15f))
            // The cradle is a 180° arc from 0° that sweeps clockwise through the bottom. Its oval
            // spans 20% to 80% of the width and 25% to 75% of the height, so its lowest point sits
            // at 75%.
            drawArc(tint, 0f, 180f, false, Offset(w * 0.2f, h * 0.25f), Size(w * 0.6f, h * 0.5f), style = Stroke(w * 0.08f))
            // The stem runs down the centre line from the arc's lowest point at 75% height to the
            // canvas bottom.
            drawLine(tint, Offset(w * 0.5f, h * 0.75f), Offset(w * 0.5f, h), w * 0.08f)
        }
    }
}
