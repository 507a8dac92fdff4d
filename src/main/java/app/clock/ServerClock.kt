package app.clock

import android.content.Context

/**
 * The service's clock, learnt from the Date header of its answers, so that licence and trial ends
 * are measured against the service's time rather than a device clock that may be set back.
 */
object ServerClock {
    private const val PREFS = "queen_clock"
    private const val KEY_OFFSET = "offset_ms"
    private const val KEY_SYNCED_AT = "synced_at"

    /** Stores the difference between the service's time [serverTimeMs] and the device's. */
    @JvmStatic
    fun save(context: Context, serverTimeMs: Long) {
        val now = System.currentTimeMillis()
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putLong(KEY_OFFSET, serverTimeMs - now)
            .putLong(KEY_SYNCED_AT, now)
            .apply()
    }

    /** The service's time now; the device's own time until the service has answered once. */
    @JvmStatic
    fun now(context: Context): Long {
        val offset = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_OFFSET, 0L)
        return System.currentTimeMillis() + offset
    }
}
