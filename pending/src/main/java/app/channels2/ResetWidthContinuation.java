package app.channels2;

/**
 * Coroutine body that clears the sidebar width unless the change is animated.
 */
public final class ResetWidthContinuation extends R3.i_2 implements Y3.e_2 {
    public final boolean $animated;
    public final K.d0_2 $sidebarWidth$delegate;

    public ResetWidthContinuation(boolean z2, K.d0_2 mutableState, P3.d_2 continuation) {
        this.$animated = z2;
        this.$sidebarWidth$delegate = mutableState;
        super(2, continuation);
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        return new ResetWidthContinuation(this.$animated, this.$sidebarWidth$delegate, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ResetWidthContinuation) create((k4.B_2) obj, (P3.d_2) obj2)).invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        // When animated, the width is left alone; otherwise it is set to null.
        if (!this.$animated) {
            float f = SettingsComponentsKt.sidebarWidth;
            this.$sidebarWidth$delegate.setValue(null);
        }
        return L3.z_2.a;
    }
}
