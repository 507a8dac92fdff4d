package app.flag;

/**
 * Re-enters android.support.v4.media.session.b_2.m with the captured arguments; both arity values
 * take the same path.
 */
public final class ComposableSlotLambda implements Y3.e_2 {
    public final int arity;
    public final Y3.c_2 content;
    public final Y3.a_2 onVoiceResult;
    public final Y3.c_2 trailing;
    public final W.q_2 modifier;
    public final int flags;

    public ComposableSlotLambda(Y3.c_2 content, Y3.a_2 onVoiceResult, Y3.c_2 trailing, W.q_2 modifier, int flags, int arity) {
        this.arity = arity;
        this.content = content;
        this.onVoiceResult = onVoiceResult;
        this.trailing = trailing;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.arity) {
            case 0: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 before K.d_2.c0, so flags 6 becomes 7.
                int changed = K.d_2.c0(this.flags | 1);
                android.support.v4.media.session.b_2.m(this.content, this.onVoiceResult, this.trailing, this.modifier, composer, changed);
                return L3.z_2.a;
            }
            default: {
                K.p_2 composer2 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = K.d_2.c0(this.flags | 1);
                android.support.v4.media.session.b_2.m(this.content, this.onVoiceResult, this.trailing, this.modifier, composer2, changed2);
                return L3.z_2.a;
            }
        }
    }
}
