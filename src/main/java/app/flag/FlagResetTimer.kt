/*
 * Clears a set flag after two seconds; unset flags return at once.
 */
package app.flag

suspend fun FlagResetTimer(flag: androidx.compose.runtime.MutableState<Boolean>) {
    if (flag.value) {
        kotlinx.coroutines.delay(2000L)
        flag.value = false
    }
}
