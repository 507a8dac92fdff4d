package app.settings

import app.overlay.MultiActionHandler

internal class FlowCollector(private val owner: SettingsViewModel) {
    suspend fun collect() {
        // Suspends while observeAll keeps emitting, handing each value to MultiActionHandler.
        owner.repository.observeAll().collect(MultiActionHandler(2, owner))
    }
}
