/*
 * Draws a centred message with a back button that takes the focus on entry, and maps the Back key
 * to the same action as the button. EmptyScreen and ErrorScreen both render through MessageScreen,
 * so they look and behave the same.
 */
package app.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.flag.backButton

/** A screen with nothing to show: the message and a back button, which takes the focus. */
@Composable
fun EmptyScreen(message: String, onBack: () -> Unit) {
    MessageScreen(message, onBack)
}

/**
 * Internal so that ErrorScreen in another package can share the layout.
 */
@Composable
internal fun MessageScreen(message: String, onBack: () -> Unit) {
    // Remembered so the same requester survives recompositions and the effect below targets the
    // button.
    val backFocus = remember { FocusRequester() }
    // Keyed on Unit, this runs once on entry; runCatching keeps a focus request that fails, such
    // as one made before the button is attached, from throwing.
    LaunchedEffect(Unit) { runCatching { backFocus.requestFocus() } }
    Column(
        Modifier
            .fillMaxSize()
            .onPreviewKeyEvent { event ->
                // Back does what the button does; its press too, which left to the activity would close it.
                if (event.type == KeyEventType.KeyUp && event.key == Key.Back) onBack()
                // Both the down and the up press of Back are consumed, but onBack runs only on the
                // up press, so one press calls it once.
                event.key == Key.Back
            }
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = message,
            color = theme.TextSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        // The focus requester on the button is what makes it the initially focused element.
        backButton(stringResource(2131623936), onBack, Modifier.focusRequester(backFocus))
    }
}
