/*
 * Saved state for a suspended call to PremiumManager.loadClaims. invokeSuspend stores the value it
 * is resumed with and calls loadClaims again, passing itself, so the function can continue from
 * the step recorded in label.
 */
package app.license;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimsIterationContinuation
extends ContinuationImpl {
    /**
     * Holds the value or failure delivered on resumption, for loadClaims to read.
     */
    public Object result;
    public final PremiumManager repository;
    public int label;
    public List items;
    public Iterator iterator;
    public PremiumManager current;

    public ClaimsIterationContinuation(PremiumManager premiumManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = premiumManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return PremiumManager.loadClaims(this.repository, null, this);
    }
}
