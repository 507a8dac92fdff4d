package app.util

/**
 * Rows written per transaction during an import: large while the user waits for it, small in the
 * background so the database stays free for the screens.
 */
fun batchSize(foreground: Boolean): Int = if (foreground) 1000 else 200
