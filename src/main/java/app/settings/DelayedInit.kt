package app.settings

import android.content.Context
import app.activation.ActivationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedInit(private val context: Context) {
    suspend fun CoroutineScope.run() {
        // Runs until cancelled; delay sits outside the try, so its cancellation ends the loop.
        while (true) {
            delay(2000)
            try {
                ActivationManager.applyResponse(context)
            } catch (e: Throwable) {
                // ignored; tried again on the next pass
            }
        }
    }
}
