/*
 * A general holder whose three object slots mean different things depending on its kind. Kind 1 is
 * built from a name and renders a linked chain of entries as "name{a, b}". The billing path reads
 * value as a resume-once flag, target as a continuation and fallback as the client to hand back. A
 * third constructor stores player callbacks under kind 3.
 */
package app.license;

import B.LinkedEntry;

import Z3.Intrinsics;
import Z3.LoadingFlag;

import java.util.Arrays;

import w0.PlayerCallbacks;

import z.ComputeFunction;

import app.billing.BillingClientImpl;
import app.billing.BillingResult;

import kotlin.coroutines.Continuation;

public final class ActionHolder {
    public final int kind;
    public Object target;
    public final Object value;
    public Object fallback;

    /**
     * Kind is passed in by the caller here, while the other two constructors set it to 1 or 3
     * themselves.
     */
    public ActionHolder(Object value, Object target, Object fallback, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.fallback = fallback;
    }

    /**
     * Returns target cast to ComputeFunction; a null target raises the uninitialized-property
     * exception for "keyboardActions" rather than returning null.
     */
    public ComputeFunction getKeyboardActions() {
        ComputeFunction computeFunction = (ComputeFunction) this.target;
        if (computeFunction != null) {
            return computeFunction;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        throw null;
    }

    /**
     * Resumes the stored continuation at most once, with the fallback client when the response
     * code is 0 and null for any other code.
     */
    public void resumeFromResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter("result", billingResult);
        LoadingFlag loadingFlag = (LoadingFlag) this.value;
        // A continuation may be resumed only once, so the flag is set before resuming and makes
        // every later call a no-op.
        if (loadingFlag.resumed) {
            return;
        }
        loadingFlag.resumed = true;
        ((Continuation) this.target).resumeWith(billingResult.responseCode == 0 ? (BillingClientImpl) this.fallback : null);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.value);
                sb.append('{');
                String str = "";
                // The walk starts at target's next link, so the entry held in target itself is
                // never printed, and it stops at the first null link.
                for (LinkedEntry entry = (LinkedEntry) ((LinkedEntry) this.target).next; entry != null; entry = (LinkedEntry) entry.next) {
                    Object obj = entry.value;
                    sb.append(str);
                    if (obj != null && obj.getClass().isArray()) {
                        // Wrapping the value in a one-element array and trimming the outer
                        // brackets prints nested arrays in full; int[]{1, 2} gives "[[1, 2]]",
                        // which is appended as "[1, 2]".
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    // The separator is empty for the first item and ", " after it, so no comma
                    // leads or trails.
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ActionHolder(String str) {
        this.kind = 1;
        // Target and fallback start as the same new entry.
        this.target = new LinkedEntry(20, false);
        this.fallback = this.target;
        this.value = str;
    }

    public ActionHolder(PlayerCallbacks playerCallbacks) {
        this.kind = 3;
        this.value = playerCallbacks;
    }
}
