/*
 * Pairs a billing result with a purchase list, with equality, hash and text built from both parts.
 */
package app.billing;

import app.util.Checks;

import java.util.AbstractCollection;
import java.util.List;

public final class PurchasesResult {
    public final BillingResult billingResult;
    public final AbstractCollection purchasesList;

    /**
     * Both arguments go through Checks.checkNotNull; the list must also be an AbstractCollection,
     * or the cast throws ClassCastException.
     */
    public PurchasesResult(BillingResult billingResult, List purchasesList) {
        Checks.checkNotNull("billingResult", billingResult);
        Checks.checkNotNull("purchasesList", purchasesList);
        this.billingResult = billingResult;
        this.purchasesList = (AbstractCollection) purchasesList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult other = (PurchasesResult) o;
        BillingResult billingResult = other.billingResult;
        if (!Checks.areEqual(this.billingResult, billingResult)) {
            return false;
        }
        if (!Checks.areEqual(purchasesList, other.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // BillingResult does not override hashCode, so its identity hash is used; worked case:
        // hashes 2 and 5 give 2 * 31 + 5 = 67.
        int i = billingResult.hashCode() * 31;
        return purchasesList.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + billingResult + ", purchasesList=" + purchasesList + ")";
    }
}
