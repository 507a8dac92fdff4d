package app.flag

/**
 * Run by timedSlotJob after each delay taken from recoveryDelaysMs.
 */
suspend fun idleDelayJob() {
    awaitRecovery()
}
