/*
 * Waits for app.flag.awaitSplashDelay to return, then sends each change of the list's first
 * visible index to a kind-0 ChannelStateCollector, which prefetches URLs from progressState.
 */
package app.channels3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref

class ChannelListLoader2(
    private val repository: LazyListState,
    private val context: Context,
    private val progressState: MutableState<List<String?>>
) {
    suspend operator fun invoke() {
        app.flag.awaitSplashDelay()
        
        // These refs persist across emissions; starting at -1 means the first nonzero index always
        // prefetches.
        val progress = Ref.IntRef()
        progress.element = -1
        val urls = Ref.ObjectRef<List<n2.m_2>>()
        urls.element = emptyList()
        
        snapshotFlow { repository.firstVisibleItemIndex }
            .collect(ChannelStateCollector(progress, urls, context, progressState, 0))
    }
}
