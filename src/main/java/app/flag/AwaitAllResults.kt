package app.flag

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/**
 * The first failure becomes a failed Result instead of being thrown.
 */
internal suspend fun AwaitAllResults(awaitAll: ArrayList<Deferred<Any>>): Result<List<Any>> =     // Await all and return results
    runCatching { awaitAll.awaitAll() }
