/*
 * Saved state for a suspended call to PremiumManager.syncState, with two slots for values kept
 * across a suspension. invokeSuspend stores the resumed value and re-enters syncState with itself,
 * so the function can continue from its label.
 */
package app.license;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStateContinuation
extends ContinuationImpl {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;
    public int label;
    public final PremiumManager repository;

    public ReadStateContinuation(PremiumManager premiumManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = premiumManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return PremiumManager.syncState(this.repository, this);
    }
}
