package app.flag

suspend fun cancelCheckJob(slot: Int, cache: u.x_2) {
    if (slot < 0) return
    // Skips slots already listed in j, so an existing slot is not passed to h.
    if (cache.g().j.any { it.a == slot }) return
    runCatching { cache.h(slot) }
}
