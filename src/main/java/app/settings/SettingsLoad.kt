package app.settings

import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState as d0_2
import activation.ChannelPreferenceKeys
import activation.RemoveLockedChannelsStep
import activation.SaveEncodedValue
import activation.preferencesFlow
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class SettingsLoad(
    private val name: String?,
    private val settingsStore: ChannelPreferenceKeys,
    private val enabledFlag: d0_2<Boolean>,
    private val valueState: d0_2<Int>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.load()

    suspend fun CoroutineScope.load() {
        val context = settingsStore.appContext
        // A null name removes locked channels instead of saving an encoded value.
        if (name == null) {
            preferencesFlow(context).edit(RemoveLockedChannelsStep(2, null))
        } else {
            preferencesFlow(context).edit(SaveEncodedValue(name, null))
        }
        // Incrementing valueState always yields a new value, so observers see every load.
        enabledFlag.value = false
        valueState.value++
    }
}
