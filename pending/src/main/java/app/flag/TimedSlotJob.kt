package app.flag

suspend fun timedSlotJob(enabled: K.d0_2<Boolean>, counter: K.h0_2) {
    if (!enabled.value) return
    // Once counter runs past the last delay, returns without clearing enabled.
    val delayMs = recoveryDelaysMs.getOrNull(counter.f()) ?: return
    k4.D_2.G(delayMs) { idleDelayJob() }
    counter.h(counter.f() + 1)
    enabled.value = false
}
