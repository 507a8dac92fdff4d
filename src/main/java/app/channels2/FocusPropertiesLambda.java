/*
 * Gates focus entry into a group so that it only accepts focus while a shared section state holds
 * this instance's target. Kind 0 runs inside a focusProperties block and installs a kind 1
 * instance as the enter handler. Kind 1 answers each entry request.
 */
package app.channels2;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.runtime.MutableState;
/**
 * Kind 0 installs a kind 1 instance on the focus properties. Kind 1 answers FocusRequester.Companion.getDefault() when the
 * section state equals the target, else FocusRequester.Companion.getCancel().
 */
public final class FocusPropertiesLambda implements Y3.c_2 {
    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final InsertVodBatch $target;
    public final MutableState $targetSection$delegate;

    public FocusPropertiesLambda(InsertVodBatch insertVodBatch, MutableState mutableState, int i2) {
        this.kind = i2;
        this.$target = insertVodBatch;
        this.$targetSection$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusProperties focusPropertiesScope = (FocusProperties) obj;
                Z3.k_2.e("$this$focusProperties", focusPropertiesScope);
                MutableState mutableState = this.$targetSection$delegate;
                // A new kind 1 instance is built on every call with the same target and state. It
                // reads the state when focus asks, not here, so later section changes take effect
                // without reinstalling the handler.
                focusPropertiesScope.setEnter((kotlin.jvm.functions.Function1) new FocusPropertiesLambda(this.$target, mutableState, 1));
                return L3.z_2.a;
            default:
                androidx.compose.ui.focus.FocusDirection focusDirection = (androidx.compose.ui.focus.FocusDirection) obj;
                // The comparison is by reference, and a null section never matches a non-null
                // target. The FocusDirection is not consulted, so every direction of entry gets
                // the same answer.
                return ((InsertVodBatch) this.$targetSection$delegate.getValue()) == this.$target ? FocusRequester.Companion.getDefault() : FocusRequester.Companion.getCancel();
        }
    }
}
