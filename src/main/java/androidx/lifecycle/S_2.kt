/*
 * Static entry points to lifecycle coroutines: a ViewModel's scope, and a block run while the
 * lifecycle is STARTED.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** viewModelScope and repeatOnLifecycle(STARTED). */
object S_2 {
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /**
     * Restarts block each time the lifecycle reaches STARTED.
     */
    suspend fun i(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
