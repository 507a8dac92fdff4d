package clock

import android.content.Context

/** The fetchers' name for [app.clock.ServerClock]. */
object ServerClock {
    @JvmStatic
    fun sync(context: Context, serverTimeMs: Long) = app.clock.ServerClock.save(context, serverTimeMs)
}
