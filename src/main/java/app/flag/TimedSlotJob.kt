package app.flag

suspend fun timedSlotJob(enabled: K.MutableState<Boolean>, counter: K.h0_2) {
    if (!enabled.value) return
    // Once counter runs past the last delay, returns without clearing enabled.
    val delayMs = recoveryDelaysMs.getOrNull(counter.f()) ?: return
    kotlinx.coroutines.withTimeoutOrNull(delayMs) { idleDelayJob() }
    counter.h(counter.f() + 1)
    enabled.value = false
}
