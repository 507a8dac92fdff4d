/*
 * Continuation that holds the saved result and the url and context fields of
 * Activation.registerDevice while it is suspended.
 */
package app.activation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

/** حالة الاستئناف لاستدعاء registerDevice المعلّق. */
public final class UpdateCheckState extends ContinuationImpl {

    public Object result;

    public int resultState;

    public String url;

    public Context context;

    public UpdateCheckState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on resultState, and registerDevice is then re-entered with null
        // arguments and this object, so it has to read its inputs from this state.
        this.resultState |= Integer.MIN_VALUE;
        return Activation.registerDevice(null, null, this);
    }
}
