package app.activation;

import android.content.Context;

/** حالة الاستئناف لاستدعاء registerDevice المعلّق. */
public final class UpdateCheckState extends R3.c_2 {

    public Object result;

    public int resultState;

    public String url;

    public Context context;

    public UpdateCheckState(P3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return Activation.registerDevice(null, null, this);
    }
}
