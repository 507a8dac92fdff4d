package com.telrevo.iptvqueen.data.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.AppGlobals
import app.sync.SyncFailed
import java.util.concurrent.TimeUnit

/**
 * Background refresh of the selected playlist. The app now refreshes on its own schedule while it
 * runs, so this work is cancelled at start; it stays so that work queued by an earlier version
 * still finds its class.
 */
class PlaylistRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val repository = AppGlobals.playlists ?: return Result.retry()
        val outcome = runCatching { repository.refresh(false) }.getOrNull()
        return if (outcome is SyncFailed && runAttemptCount < MAX_ATTEMPTS) Result.retry() else Result.success()
    }

    companion object {
        const val UNIQUE_NAME = "playlist-refresh"
        private const val MAX_ATTEMPTS = 3

        /** Refresh every 12 hours while a network is available. */
        fun request(): PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(PlaylistRefreshWorker::class.java, 12, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()

        fun schedule(context: Context) {
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(UNIQUE_NAME, ExistingPeriodicWorkPolicy.KEEP, request())
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_NAME)
        }
    }
}
