/*
 * Calls the worker's f and passes its result to l.k, or any thrown Throwable to l.l.
 */
package app.ui.compose

import androidx.work.CoroutineWorker

suspend fun workerRunner(worker: CoroutineWorker) {
  try {
    val result = worker.f()
    worker.l.k(result)
    return
  } catch (throwable: Throwable) {
    worker.l.l(throwable)
  }
}
