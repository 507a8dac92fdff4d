/*
 * Collects values from several unrelated flows through one class whose integer kind picks the
 * handling in emit. Kind 0 prefetches URLs near a scrolled index. Kind 1 counts press, hover and
 * focus interactions and redraws a node when the flags derived from them change. Kind 2 restarts a
 * job for each value. Any other kind starts or ends an input session. The untyped fields are cast
 * inside each branch, so the kind the caller passes decides what each field must hold.
 */
package app.channels3

import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import app.flag.prefetchUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Arguments that don't match the kind's casts throw ClassCastException on the first emit.
 */
class ChannelStateCollector(
    private val flow: Any?,
    private val state: Any?,
    private val context: Any?,
    private val source: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Fixes kind to 2 and swaps the first two arguments, so the scope lands in flow and the job
     * holder in state.
     */
    constructor(
        state: Ref.ObjectRef<Job?>,
        flow: CoroutineScope,
        context: o4.n_2,
        source: FlowCollector<*>
    ) : this(flow, state, context, source, 2)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Prefetch the next 40 entries from the first visible index
                val index = (value as Number).toInt()
                val lastPrefetchIndex = flow as Ref.IntRef
                
                // Index 0 resets the marker to -1 and leaves earlier requests alone. Otherwise a
                // prefetch is skipped while index is within ten above the marker: with the marker
                // at 20, index 25 returns, while 31 or 15 prefetches.
                if (index == 0) {
                    lastPrefetchIndex.element = -1
                    return
                } else if (lastPrefetchIndex.element in 0..index && index < lastPrefetchIndex.element + 10) {
                    // Still inside the last prefetched range
                    return
                }
                lastPrefetchIndex.element = index
                
                val stateRef = state as Ref.ObjectRef<List<n2.m_2>>
                // Calls a() on every request from the previous prefetch before the list is
                // replaced.
                for (request in stateRef.element) {
                    request.a()
                }
                // Nulls are dropped after the 40-entry window is taken, so fewer than 40 URLs may
                // be sent.
                val urls = ((source as MutableState<*>).value as List<String?>)
                    .drop(index)
                    .take(40)
                    .filterNotNull()
                stateRef.element = prefetchUrls(context as Context, urls)
            }
            1 -> {
                // Count press, hover and focus interactions
                val pressCount = flow as Ref.IntRef
                val hoverCount = state as Ref.IntRef
                val focusCount = context as Ref.IntRef
                when (value as Interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                // A flag stays true while its count is above zero, so overlapping interactions of
                // one type keep it set until the last one ends.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = source as o.F
                // Fields are written only when they differ, and invalidateDraw runs at most once
                // per interaction.
                var invalidateNeeded = false
                if (node.u != pressed) {
                    node.u = pressed
                    invalidateNeeded = true
                }
                if (node.v != hovered) {
                    node.v = hovered
                    invalidateNeeded = true
                }
                if (node.w != focused) {
                    node.w = focused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    node.invalidateDraw()
                }
            }
            2 -> {
                // Cancel the previous job and start one for the latest value
                val previousFlow = state as Ref.ObjectRef<Job?>
                // join waits for the cancelled job to finish, so the old block is done before the
                // new one starts.
                previousFlow.element?.apply {
                    cancel(o4.o_2())
                    join()
                }
                // UNDISPATCHED runs the new block in the current thread until its first
                // suspension.
                previousFlow.element = (flow as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = o4.k_2(context as o4.n_2, source as FlowCollector<*>, value, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                // Start or end the input session depending on the flag and focus
                val writeable = value as Boolean
                val fieldState = flow as z.Q_2
                // The first call runs only when value is true and fieldState.b() returns true;
                // otherwise z.N_2.g gets fieldState.
                if (writeable && fieldState.b()) {
                    val manager = context as D.W_2
                    z.N_2.j(state as K0.B_2, fieldState, manager.j(), source as K0.m_2, manager.b)
                } else {
                    z.N_2.g(fieldState)
                }
            }
        }
    }
}
