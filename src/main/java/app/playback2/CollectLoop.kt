/*
 * Hands the scope and a setter wrapping done to b1_2.d.
 */
package app.playback2

import androidx.compose.runtime.MutableState
import app.ui.settings.StateSetter
import p0.D_2
import q.b1_2

suspend fun collectLoop(scope: D_2, done: MutableState<Boolean>) {
    b1_2.d(scope, StateSetter(done, 6))
}
