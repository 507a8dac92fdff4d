/*
 * Opens a text input session on the owner and hands its session scope to the retain job.
 */
package app.overlay

import androidx.compose.ui.platform.establishTextInputSession

class OverlayDispatchJob(private val owner: TextInputNode, private val target: ViewRetainJob) {
    suspend fun run(): Nothing {
        owner.establishTextInputSession { target.retain(this) }
    }
}
