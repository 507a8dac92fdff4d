package app.flag

import app.epg.flow.UiLambda
import kotlin.coroutines.coroutineContext

suspend fun pollingCounterJob(
    counter: K.h0_2,
    cache: u.x_2,
    pool: v.v_2,
) {
    val deadline = android.os.SystemClock.uptimeMillis() + 45_000L
    // Gives up after 45 seconds if MediaSourceHolder.ready never turns true.
    while (android.os.SystemClock.uptimeMillis() < deadline && !MediaSourceHolder.ready) {
        // wait for the next frame before moving both positions
        K.d_2.K(coroutineContext).n(UiLambda(1))
        counter.h(counter.f() + 1)
        runCatching { cache.h(counter.f() % 300) }
        // Pool moves three times as fast: counter 101 gives pool 303 % 300 = 3.
        runCatching { pool.i(counter.f() * 3 % 300) }
    }
}
