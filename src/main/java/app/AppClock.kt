package app

import android.os.Process

/** When the app's process started, on the uptime clock. */
object AppClock {
    @JvmStatic
    val startUptime: Long
        get() = Process.getStartUptimeMillis()
}
