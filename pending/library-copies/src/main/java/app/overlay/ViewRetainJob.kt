/*
 * Gives the attach step its own coroutine scope, so a startup coroutine it launches is cancelled
 * together with the session.
 */
package app.overlay

import androidx.compose.ui.platform.PlatformTextInputSessionScope
import kotlinx.coroutines.coroutineScope

class ViewRetainJob(
    private val callback: ((TextInputRequest) -> Unit)?,
    private val state: TextInputAdapter,
    private val config: TextInputNode
) {
    suspend fun retain(session: PlatformTextInputSessionScope): Nothing {
        coroutineScope {
            ViewAttachScope(session, callback, state, config).attach(this)
        }
    }
}
