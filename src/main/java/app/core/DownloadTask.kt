package app.core

import android.content.Context
import app.activation.AppUpdate
import app.activation.FailedResult
import app.activation.InstallSuccess
import app.activation.InstallTask
import app.activation.UpdateInfo
import app.vod.ResultMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import update.UpdateInstalling

/**
 * Downloads the offered APK into an install session (InstallTask, which checks its SHA-256) and
 * moves the update state on: Installing once the session is committed, Failed otherwise.
 * Launched from Java as `new DownloadTask(context, update, null)`.
 */
class DownloadTask(
    private val context: Context,
    private val update: AppUpdate,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ResultMapper kind 9 turns each percent into a Downloading state of the same version.
        @Suppress("UNCHECKED_CAST")
        val install = InstallTask(context, UpdateInfo.of(update), ResultMapper(9), null) as suspend CoroutineScope.() -> Any?
        val result = try {
            withContext(Dispatchers.IO, install)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FailedResult(e.message ?: e.javaClass.simpleName)
        }
        when (result) {
            is InstallSuccess -> UpdateManager.state.value = UpdateInstalling.INSTANCE
            is FailedResult -> UpdateManager.onInstallResult(result.reason, false)
            else -> UpdateManager.onInstallResult(null, false)
        }
    }
}
