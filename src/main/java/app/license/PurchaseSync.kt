/*
 * Wraps one processPurchases call on a fixed purchase list as a suspend lambda taking a
 * CoroutineScope, so Java can launch it. The scope and completion arguments go unused.
 */
package app.license

import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched from Java as `new PurchaseSync(manager, purchases, null)`. */
class PurchaseSync(private val manager: PremiumManager, private val purchases: List<Purchase>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = run()

        suspend fun run() {
            manager.processPurchases(purchases)
        }
    }
