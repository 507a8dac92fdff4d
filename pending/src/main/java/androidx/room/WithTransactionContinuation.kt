package androidx.room

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] inside a database transaction, holding a reference on the
 * scope's [TransactionElement] for as long as it runs.
 */
internal suspend inline fun <R> CoroutineScope.withTransaction(
    db: RoomDatabase,
    noinline block: suspend () -> R,
): R {
    // The cast throws when the scope carries no TransactionElement.
    val transactionElement = coroutineContext[TransactionElement.Key] as TransactionElement
    transactionElement.referenceCount.incrementAndGet()
    try {
        db.beginTransaction()
        try {
            val result = block()
            // Skipped when block throws, so endTransaction then rolls back.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    } finally {
        // Below zero means releases outnumbered acquisitions on this element.
        val refCount = transactionElement.referenceCount.decrementAndGet()
        if (refCount < 0) throw IllegalStateException("Transaction was never started or was already released.")
    }
}
