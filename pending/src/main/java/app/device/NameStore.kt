package app.device

import android.content.Context
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The name the owner gives this device, kept in prefs and sent with the device's record. */
class NameStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val state = MutableStateFlow(prefs.getString(KEY_NAME, null) ?: defaultName())

    @JvmField
    val name: StateFlow<String> = state

    /** Stores a trimmed, non-blank name; a blank one restores the default. */
    fun save(value: String) {
        val trimmed = value.trim().take(40)
        if (trimmed.isEmpty()) {
            prefs.edit().remove(KEY_NAME).apply()
            state.value = defaultName()
        } else {
            prefs.edit().putString(KEY_NAME, trimmed).apply()
            state.value = trimmed
        }
    }

    companion object {
        private const val PREFS = "queen_device"
        private const val KEY_NAME = "name"

        @JvmStatic
        fun defaultName(): String = listOfNotNull(Build.MANUFACTURER, Build.MODEL)
            .filter { it.isNotBlank() }.joinToString(" ").ifBlank { "Android TV" }

        /** The stored name without building a store. */
        @JvmStatic
        fun current(context: Context): String =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_NAME, null) ?: defaultName()
    }
}
