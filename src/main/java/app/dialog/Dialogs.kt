/*
 * Wraps Compose's Dialog so Java callers can open one with a ComposableLambda as its content.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.lambda.ComposableLambda

object Dialogs {
    /** A Dialog; a null [properties] takes the default ones. */
    @JvmStatic
    fun show(onDismiss: () -> Unit, properties: DialogProperties?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        // The dialog is built in a lambda that is then run directly with the caller's composer.
        val body: @Composable () -> Unit = {
            Dialog(onDismissRequest = onDismiss, properties = properties ?: DialogProperties()) {
                // Content renders with the composer current inside the dialog's window.
                content.render(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
