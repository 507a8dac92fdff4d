package app.license

import com.android.billingclient.api.Purchase

private class PurchaseSync(private val manager: PremiumManager, private val purchases: List<Purchase>) {
        suspend fun run() {
            manager.processPurchases(purchases)
        }
    }
