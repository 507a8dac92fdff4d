/*
 * Gives Java callers app.util.batchSize as one static call, returning the batch size for
 * foreground or for background work.
 */
package app.batching

object BatchSizes {
    @JvmStatic
    fun chunkSize(foreground: Boolean): Int = app.util.batchSize(foreground)
}
