package app.channels3

import app.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedEmit(private val name: String) {
    // Saves the channel only once it has stayed selected for a short while
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1500)
        AppGlobals.prefs.saveLastChannel(name)
    }
}
