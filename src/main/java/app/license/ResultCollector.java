/*
 * Turns billing purchase updates into coroutines on the manager's scope, and accepts them both as
 * a listener callback and as a two-argument function. A successful result with a purchase list
 * launches a PurchaseSync for that list. Response code 7 launches a PurchaseQuery. Any other code,
 * or success with a null list, is ignored.
 */
package app.license;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import Z3.Intrinsics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import k4.BuildersKt;

public final class ResultCollector implements Function2, PurchasesUpdatedListener {
    public final PremiumManager repository;

    public ResultCollector(PremiumManager premiumManager) {
        this.repository = premiumManager;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        BillingResult billingResult = (BillingResult) object;
        List purchases = (List) object2;
        Intrinsics.checkNotNullParameter("result", billingResult);
        int responseCode = billingResult.getResponseCode();
        PremiumManager premiumManager = this.repository;
        // Code 7 is the billing library's ITEM_ALREADY_OWNED; the purchases are queried again
        // instead of using the list passed in.
        if (responseCode != 0) {
            if (responseCode == 7) {
                PurchaseQuery purchaseQuery = new PurchaseQuery(premiumManager, null);
                // The final 3 is the default-argument mask, so the context and start mode keep
                // their defaults.
                BuildersKt.launch$default(premiumManager.scope, null, null, purchaseQuery, 3);
            }
        } else if (purchases != null) {
            BuildersKt.launch$default(premiumManager.scope, null, null, new PurchaseSync(premiumManager, purchases, null), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        // Delegates to invoke, so both entry points share the same handling.
        invoke(result, purchases);
    }
}
