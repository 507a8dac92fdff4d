/*
 * Keeps a premium entitlement flag in step with Google Play Billing and caches it in shared
 * preferences with a check time for offline starts. getBillingClient shares one connected client
 * under a mutex, turning the callback-based connection into a suspend call. Purchase lists from
 * the client's listener or from callers all pass through processPurchases, which acknowledges,
 * writes the cache, then publishes entitled and status. Before any check, entitled starts from the
 * cache, which counts only within the grace period.
 */
package app.license

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.acknowledgePurchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tracks the "annual" premium subscription through Google Play Billing and
 * caches the resulting entitlement in shared preferences.
 */
class PremiumManager(private val context: Context) {

    /**
     * SupervisorJob keeps one failed purchase-processing launch from cancelling the scope and
     * later launches, and the work runs on the IO dispatcher.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Seeded from the cached entitlement rather than a hardcoded false.
    val entitled = MutableStateFlow(isCachedEntitlementValid())
    val billingRepository: StateFlow<Boolean> = entitled.asStateFlow()

    /** Whether premium counts now; the settings screen shows it. */
    @JvmField val premiumState: StateFlow<Boolean> = billingRepository

    /** The last licence-check outcome. */
    val status = MutableStateFlow(LicenceState.UNKNOWN)
    private val mutex = Mutex()
    private val listener = app.license.ResultCollector(this)

    private var billingClient: BillingClient? = null

    /** Returns a connected billing client, reconnecting if needed, or null when the connection fails. */
    suspend fun getBillingClient(): BillingClient? = mutex.withLock {
        val current = billingClient
        // A ready client is reused, and a stale one is ended before a replacement is built.
        if (current != null && current.isReady) return@withLock current
        current?.endConnection()
        val newClient = BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases()
            .build()
        // Stored before connecting, so processPurchases may see this client even while setup is
        // still pending or has failed. The next call rebuilds it once isReady is false.
        billingClient = newClient
        // Suspends while holding the mutex until ConnectionCallback resumes with the client on OK,
        // or with null on any other code or a disconnect.
        suspendCoroutine<BillingClient?> { continuation ->
            newClient.startConnection(ConnectionCallback(continuation, newClient))
        }
    }

    suspend fun processPurchases(purchases: List<Purchase>) {
        // Example: a PENDING premium purchase plus a PURCHASED purchase of another product leaves
        // this empty, so the cache and entitled become false and status becomes NONE.
        val activePremium = purchases.filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                purchase.products.contains(PREMIUM_SUBSCRIPTION_ID)
        }
        for (purchase in activePremium.filterNot { it.isAcknowledged }) {
            // Without a client, the purchase stays unacknowledged here but still counts toward the
            // entitlement below.
            val client = billingClient ?: continue
            val token = purchase.purchaseToken
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
            client.acknowledgePurchase(params)
        }
        val hasPremium = activePremium.isNotEmpty()
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_ENTITLED, hasPremium)
            .putLong(KEY_CHECKED_AT, System.currentTimeMillis())
            .apply()
        entitled.value = hasPremium
        status.value = if (hasPremium) LicenceState.ACTIVE else LicenceState.NONE
    }

    private inner class ConnectionCallback(
        private val continuation: Continuation<BillingClient?>,
        private val clientToConnect: BillingClient,
    ) : BillingClientStateListener {
        // Guards against resuming the continuation more than once.
        private var pending = true
        override fun onBillingServiceDisconnected() {
            // suspendCoroutine allows only one resume, so whichever callback comes first wins, and
            // a disconnect before setup finishes yields null.
            if (!pending) return
            pending = false
            continuation.resume(null)
        }
        override fun onBillingSetupFinished(result: BillingResult) {
            if (!pending) return
            pending = false
            if (result.responseCode == BillingClient.BillingResponseCode.OK) continuation.resume(clientToConnect) else continuation.resume(null)
        }
    }

    private inner class ResultCollector(private val manager: PremiumManager) : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
            // Non-OK results, such as a cancelled purchase flow, change nothing. An OK result with
            // a null list is processed as empty and clears the entitlement.
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                scope.launch { manager.processPurchases(purchases.orEmpty()) }
            }
        }
    }

    /** True if the cached entitlement is set and was checked within the offline grace period. */
    fun isCachedEntitlementValid(): Boolean {
        val prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
        if (!prefs.getBoolean(KEY_ENTITLED, false)) return false
        val lastChecked = prefs.getLong(KEY_CHECKED_AT, 0L)
        val now = System.currentTimeMillis()
        // A check time in the future, as after the clock moves back, is rejected. Example: checked
        // at 1,000 ms, the entry stays valid up to now = 259,201,000 and fails one millisecond
        // later.
        return now >= lastChecked && now - lastChecked <= PREMIUM_TOKEN_OFFLINE_GRACE_MILLIS
    }

    companion object {
        const val PREF = "queen_premium"
        const val KEY_ENTITLED = "entitled"
        const val KEY_CHECKED_AT = "checked_at"
        const val PREMIUM_SUBSCRIPTION_ID = "premium_annual"

        /** Three days. */
        const val PREMIUM_TOKEN_OFFLINE_GRACE_MILLIS = 259_200_000L

        /** Java's entry to [processPurchases]; a null list counts as no purchases. */
        @JvmStatic
        suspend fun loadClaims(manager: PremiumManager, purchases: List<Purchase>?) =
            manager.processPurchases(purchases.orEmpty())

        /** Java's entry to [getBillingClient]. */
        @JvmStatic
        suspend fun syncState(manager: PremiumManager): BillingClient? = manager.getBillingClient()
    }
}
