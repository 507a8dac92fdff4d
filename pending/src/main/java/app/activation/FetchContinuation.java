package app.activation;

import android.content.Context;

public final class FetchContinuation extends R3.c_2 {
    public Context context;
    public Y3.c_2 callback;
    public long timeout;
    public int state;
    public Object result;
    public final ActivationManager repository;

    public FetchContinuation(ActivationManager repository, R3.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed. awaitActivation is then re-entered with this
        // frame and null arguments.
        this.state |= Integer.MIN_VALUE;
        return this.repository.awaitActivation(null, null, this);
    }
}
