/*
 * Cancels a coroutine scope, with no cause, once the composition drops the holder that remembers
 * it, whether it is forgotten or abandoned.
 */
package runtime;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** rememberCoroutineScope's holder: the scope is cancelled when it leaves the composition. */
public final class ScopeHolder implements RememberObserver {
    public final CoroutineScope coroutineScope;

    public ScopeHolder(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }

    @Override
    public void onRemembered() {}

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(coroutineScope, null);
    }

    @Override
    public void onAbandoned() {
        // An abandoned holder was remembered but never committed, so without this its scope would
        // keep running.
        CoroutineScopeKt.cancel(coroutineScope, null);
    }
}
