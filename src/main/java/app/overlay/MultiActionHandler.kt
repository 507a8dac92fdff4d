/*
 * Acts as one flow collector whose tag picks what each emitted value does. Tag 0 starts stylus
 * handwriting on the attached view, and tag 1 tracks hover, focus and press interactions in a
 * list. Tag 2 stores a channel count for a group, tag 3 refreshes a store's cache unless it is
 * final, and tag 4 keeps the first value and aborts the flow. Any other tag writes a number into a
 * float state. The payload's type must match the tag, or the casts fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.overlay

import android.os.Build
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.settings.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class MultiActionHandler(
    private val tag: Int,
    private val payload: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val host = payload as ViewAttachment
                // Handwriting start needs API 34; on older devices the emitted value is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    StylusHandwritingApi34.startStylusHandwriting(host.inputMethodManager(), host.view as View)
                }
            }
            1 -> {
                val interaction = value as Interaction
                val list = payload as SnapshotStateList<Interaction>
                // Each end event removes its matching start event, so the list keeps only
                // interactions still in progress.
                when (interaction) {
                    is HoverInteraction.Enter -> list.add(interaction)
                    is HoverInteraction.Exit -> list.remove(interaction.enter)
                    is FocusInteraction.Focus -> list.add(interaction)
                    is FocusInteraction.Unfocus -> list.remove(interaction.focus)
                    is PressInteraction.Press -> list.add(interaction)
                    is PressInteraction.Release -> list.remove(interaction.press)
                    is PressInteraction.Cancel -> list.remove(interaction.press)
                }
            }
            2 -> countChannels(value as Long?)
            3 -> {
                val store = payload as CachedStore
                if (store.cache.currentState() !is FinalState) {
                    store.refreshCache(true)
                }
            }
            4 -> {
                // Keep the first value and stop the upstream flow.
                (payload as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            else -> {
                val floatValue = (value as Number).toFloat()
                (payload as FloatStateHolder).state.update(floatValue)
            }
        }
    }

    suspend fun countChannels(groupId: Long?) {
        val provider = payload as SettingsViewModel
        // A null group id yields 0 without a database query.
        provider.channelCounts.value = if (groupId == null) 0 else provider.repository.database.channelDao().count(groupId)
    }
}
