package app.flag

suspend fun delayedStateJob(
    delayMillis: Long,
    text: String,
    textState: K.MutableState<String>,
) {
    // Waits only when replacing non-blank text; blank text is replaced immediately.
    if (delayMillis > 0 && textState.value.isNotBlank()) {
        kotlinx.coroutines.delay(delayMillis)
    }
    textState.value = text
}
