package app.device

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The parental PIN, kept in prefs: null means no PIN is set. */
class NameStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val state = MutableStateFlow(prefs.getString(KEY_PIN, null))

    @JvmField
    val name: StateFlow<String?> = state

    /** Stores the PIN; null or an empty value removes it. */
    fun save(value: String?) {
        if (value.isNullOrEmpty()) {
            prefs.edit().remove(KEY_PIN).apply()
            state.value = null
        } else {
            prefs.edit().putString(KEY_PIN, value).apply()
            state.value = value
        }
    }

    private companion object {
        const val PREFS = "queen_pin"
        const val KEY_PIN = "pin"
    }
}
