package app.channels3

/** A short notice shown at the bottom of the live screen. */
data class ScreenMessage(val text: String, val isError: Boolean = false)
