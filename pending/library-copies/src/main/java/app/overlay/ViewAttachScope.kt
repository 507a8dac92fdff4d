/*
 * Builds a text input request for the session view and optionally launches the handwriting startup
 * sequence in the caller's scope. It then notifies the callback, publishes the request as the
 * state owner and starts the input method with it.
 */
package app.overlay

import androidx.compose.ui.platform.PlatformTextInputSessionScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewAttachScope(
    private val host: PlatformTextInputSessionScope,
    private val callback: ((TextInputRequest) -> Unit)?,
    private val state: TextInputAdapter,
    private val config: TextInputNode
) {
    suspend fun attach(scope: CoroutineScope): Nothing {
        val view0 = host.view
        val attachment0 = ViewAttachment(view0)
        val payload = TextInputRequest(host.view, NodeBoundsProvider(config), attachment0)
        if (AppFlags.enabled) {
            scope.launch {
                StartupSequence(state, attachment0).run()
            }
        }
        callback?.invoke(payload)
        state.owner = payload
        try {
            host.startInputMethod(payload)
        } finally {
            // Runs on cancellation too, so the state does not keep a request after its session
            // ends.
            state.owner = null
        }
    }
}
