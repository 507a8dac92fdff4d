package app.activation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Deletes a playlist from the owner's account (RemotePlaylistDeleter run as a suspend call). */
suspend fun remotePlaylistDeleter(context: Context, uid: String): Any? = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (RemotePlaylistDeleter(context, uid, null) as suspend CoroutineScope.() -> Any?).invoke(this)
}
