package app.channels2;

/**
 * Kind 0 installs a kind 1 instance on the focus properties. Kind 1 answers b0.p_2.b when the
 * section state equals the target, else b0.p_2.c.
 */
public final class FocusPropertiesLambda implements Y3.c_2 {
    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final InsertVodBatch $target;
    public final K.d0_2 $targetSection$delegate;

    public FocusPropertiesLambda(InsertVodBatch insertVodBatch, K.d0_2 mutableState, int i2) {
        this.kind = i2;
        this.$target = insertVodBatch;
        this.$targetSection$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                b0.k_2 focusPropertiesScope = (b0.k_2) obj;
                Z3.k_2.e("$this$focusProperties", focusPropertiesScope);
                K.d0_2 mutableState = this.$targetSection$delegate;
                // The new instance reads the section state when it is invoked, not when it is
                // installed.
                focusPropertiesScope.f(new FocusPropertiesLambda(this.$target, mutableState, 1));
                return L3.z_2.a;
            default:
                b0.b_2 focusDirection = (b0.b_2) obj;
                return ((InsertVodBatch) this.$targetSection$delegate.getValue()) == this.$target ? b0.p_2.b : b0.p_2.c;
        }
    }
}
