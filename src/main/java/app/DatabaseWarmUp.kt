package app

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the database off the main thread, so migrations run before the first screen asks. */
class DatabaseWarmUp(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { AppGlobals.getPlaylists().database.openHelper.writableDatabase }
    }
}
