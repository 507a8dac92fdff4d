/*
 * Runs one of three fixed tasks chosen by index and emits into the given collector. Tasks 0 and 1
 * load the activation holder for the stored activation key and collect its data flow through a
 * wrapper that is given the collector and playlist id. Task 0 also passes the preferences. Any
 * other index picks a single constraints state out of an array.
 */
package app.channels3

import activation.ActivationStore
import activation.ChannelCollector
import activation.ChannelSwitchCollector
import app.AppGlobals
import kotlinx.coroutines.flow.FlowCollector

class DatabaseRunner(private val taskIndex: Int) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, param: Any?) {
        when (taskIndex) {
            0 -> {
                val playlistId = (param as Number).toLong()
                val prefs = AppGlobals.prefs
                val holder = ActivationStore.load(prefs.activationKey)
                val flow = holder.data
                // collect suspends until the holder's data flow completes or is cancelled.
                flow.collect(ChannelSwitchCollector(collector, prefs, playlistId))
            }
            1 -> {
                val playlistId = (param as Number).toLong()
                val holder = ActivationStore.load(AppGlobals.prefs.activationKey)
                val flow = holder.data
                flow.collect(ChannelCollector(collector, playlistId))
            }
            else -> {
                // First entry that differs from the default one, else the default
                val targetArray = param as Array<androidx.work.impl.constraints.ConstraintsState>
                // For example, [ConstraintsMet, A, B] emits A, while an empty array or one holding
                // only ConstraintsMet emits ConstraintsMet.
                val matchedTarget = targetArray.firstOrNull { it != androidx.work.impl.constraints.ConstraintsState.ConstraintsMet } ?: androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
                collector.emit(matchedTarget)
            }
        }
    }
}
