package app.settings

import app.overlay.MultiActionHandler

internal class FlowCollector(private val owner: SettingsViewModel) {
    suspend fun collect() {
        // Suspends while observeAll keeps emitting, handing each value to MultiActionHandler.
        owner.repository.sourceFlow().collect(MultiActionHandler(2, owner))
    }
}
