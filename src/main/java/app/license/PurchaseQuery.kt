package app.license

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched from Java as `new PurchaseQuery(manager, null)`. */
class PurchaseQuery(private val manager: PremiumManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = run()

        suspend fun run() {
            // A billing library that cannot start here (its store libraries missing) is unavailable too.
            val client = try { manager.getBillingClient() } catch (e: LinkageError) { null }
            if (client == null) {
                // Play Billing unavailable → fall back to the cached entitlement
                // rather than sticking at UNKNOWN.
                manager.status.value = LicenceState.UNAVAILABLE
                manager.entitled.value = manager.isCachedEntitlementValid()
                return
            }
            val result =
                client.queryPurchasesAsync(
                    QueryPurchasesParams
                        .newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                )
            if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                // Query failed → fall back to the cached entitlement.
                manager.status.value = LicenceState.UNAVAILABLE
                manager.entitled.value = manager.isCachedEntitlementValid()
                return
            }
            manager.processPurchases(result.purchasesList)
        }
    }
