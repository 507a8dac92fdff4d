package app.flag;

/**
 * Carries source, result and label between calls into PosterComposablesKt.awaitNetworkAvailable.
 */
public final class SuspendResultHolder extends R3.c_2 {
    public n4.S_2 source;
    public Object result;
    public int label;

    public SuspendResultHolder(P3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return PosterComposablesKt.awaitNetworkAvailable(this);
    }
}
