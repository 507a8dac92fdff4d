/*
 * Skips when countFlow holds 0; otherwise passes syncer with FetchAction(fallbackFlow, 22) to
 * KeyboardKt.repeatAction.
 */
package app.channels4

import app.flag.KeyboardKt
import app.model.FetchAction
import b0.p_2
import K.d0_2

class SyncTrigger(
    private val countFlow: d0_2<Int>,
    private val fallbackFlow: d0_2<Any?>,
    private val syncer: p_2
) {
    suspend fun run() {
        if (countFlow.value == 0) return
        val block = FetchAction(fallbackFlow, 22)
        KeyboardKt.repeatAction(syncer, block)
    }
}
