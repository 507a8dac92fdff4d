package crash

import android.content.Context
import android.os.Build
import app.core.SensitiveDataPatterns
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Crash reports: the text of each is written to the crash folder (filesDir/crashes) with
 * credentials, stream paths and MAC addresses redacted, and the latest is kept for the
 * bug-report dialog.
 */
object CrashReports {
    private const val PREFS = "queen_crash"
    private const val KEY_LAST = "last_report"
    private const val KEY_LAST_AT = "last_report_at"
    private const val KEPT_FILES = 10

    /** Writes the report of [error] on [thread] into [dir] and returns its text. */
    @JvmStatic
    fun write(dir: File, thread: Thread, error: Throwable): String {
        val now = Date()
        val trace = StringWriter().also { error.printStackTrace(PrintWriter(it)) }.toString()
        val text = buildString {
            append("time: ").append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ROOT).format(now)).append('\n')
            append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
            append("thread: ").append(thread.name).append('\n')
            append('\n').append(trace)
        }
        val report = SensitiveDataPatterns.redact(text)
        dir.mkdirs()
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.ROOT).format(now)
        File(dir, "crash-$stamp.txt").writeText(report)
        // Only the newest reports are kept.
        dir.listFiles { f -> f.name.startsWith("crash-") && f.name.endsWith(".txt") }
            ?.sortedByDescending { it.name }
            ?.drop(KEPT_FILES)
            ?.forEach { it.delete() }
        return report
    }

    /** Keeps [report] as the latest, for the bug-report dialog to show and copy. */
    @JvmStatic
    fun report(context: Context, error: Throwable, report: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LAST, report)
            .putLong(KEY_LAST_AT, System.currentTimeMillis())
            .commit()
    }

    /** The latest report, or null when none was kept. */
    @JvmStatic
    fun lastReport(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LAST, null)

    @JvmStatic
    fun clearLastReport(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_LAST).remove(KEY_LAST_AT).apply()
    }
}
