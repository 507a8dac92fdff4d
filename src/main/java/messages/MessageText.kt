/*
 * Shows a message in a full-width column centred horizontally, with a progress bar 12 dp below it
 * when progress is given. When an action is supplied, the column becomes focusable and runs the
 * action on the release of a confirm key (D-pad centre, Enter or keypad Enter), consuming that
 * key-up.
 */
@file:JvmName("MessageTextKt")

package messages

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A centred message with an optional progress bar; with [onAction], OK on it runs the action. */
@Composable
fun MessageText(message: String, progress: Float?, modifier: Modifier = Modifier, onAction: (() -> Unit)? = null) {
    val action = if (onAction != null) {
        Modifier
            .focusable()
            .onKeyEvent { event ->
                val confirm = event.key == Key.DirectionCenter || event.key == Key.Enter || event.key == Key.NumPadEnter
                // The action fires only on key-up, so holding a key runs it once, on release; the
                // matching key-down returns false and is left to other handlers.
                if (event.type == KeyEventType.KeyUp && confirm) {
                    onAction()
                    true
                } else {
                    false
                }
            }
    } else {
        // Without an action, no focus or key handling is added to the column.
        Modifier
    }
    // action is chained after the caller's modifier and fillMaxWidth, so focus and key handling
    // cover the full-width column.
    Column(
        modifier = modifier.fillMaxWidth().then(action),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(message, color = MaterialTheme.colorScheme.onBackground, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
        if (progress != null) {
            // Values outside 0 to 1 are clamped: 1.4f shows a full bar and -0.2f an empty one.
            LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.width(280.dp))
        }
    }
}
