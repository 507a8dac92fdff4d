package app.error

import androidx.compose.runtime.Composable
import app.empty.MessageScreen

/** A screen whose content failed to load: the message and a back button. */
@Composable
fun ErrorScreen(message: String, onBack: () -> Unit) {
    MessageScreen(message, onBack)
}
