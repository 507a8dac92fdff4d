package app.flag;

/**
 * Branches 0 and 2 return a CallbackDisposer of kind 0 or 1; branch 1 and the default pass key
 * results to callback.
 */
public final class ListenerEffectHandler implements Y3.c_2 {
    public final int branch;
    public final Y3.c_2 callback;

    public ListenerEffectHandler(int branch, Y3.c_2 callback) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        switch (branch) {
            case 0: {
                K.J_2 scope = (K.J_2) input;
                Z3.k_2.e("$this$DisposableEffect", scope);
                return new CallbackDisposer(0, callback);
            }

            case 1: {
                b0.s_2 event = (b0.s_2) input;
                Z3.k_2.e("it", event);
                // Reports only true results; the default branch forwards both true and false.
                if (event.a()) {
                    callback.invoke(Boolean.TRUE);
                }
                return L3.z_2.a;
            }

            case 2: {
                K.J_2 effectScope = (K.J_2) input;
                Z3.k_2.e("$this$DisposableEffect", effectScope);
                return new CallbackDisposer(1, callback);
            }

            default: {
                b0.s_2 keyEvent = (b0.s_2) input;
                Z3.k_2.e("it", keyEvent);
                callback.invoke(Boolean.valueOf(keyEvent.a()));
                return L3.z_2.a;
            }
        }
    }

}
