package app.ui.compose

import P1.k_2
import androidx.work.CoroutineWorker

// The worker provides no foreground information, so no result ever reaches params.
suspend fun workerTask(params: k_2, worker: CoroutineWorker) {
  throw IllegalStateException("Not implemented")
}
