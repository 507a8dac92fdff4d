package app.channels2;

public final class FocusPropertiesBlock implements Y3.c_2 {
 public final  boolean cancelForward;
 public final   boolean cancelBackward;
    public final b0.p_2 target;

    public /* synthetic */ FocusPropertiesBlock(boolean cancelForward, boolean cancelBackward, b0.p_2 target) {
        this.cancelForward = cancelForward;
        this.cancelBackward = cancelBackward;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {

        b0.k_2 focusPropertiesScope = (b0.k_2) p0;
        Z3.k_2.e(
                "$this$focusProperties",
                focusPropertiesScope
        );
        b0.p_2 block = b0.p_2.c;
        // h always receives c. g and c receive it only when their flags are set.
        focusPropertiesScope.h(block);
        if (cancelForward) {
            focusPropertiesScope.g(block);
        }
        if (cancelBackward) {
            focusPropertiesScope.c(block);
        }
        b0.p_2 target = this.target;
        // A null target leaves a uncalled.
        if (target != null) {
            focusPropertiesScope.a(target);
        }
        return L3.z_2.a;
    }
}
