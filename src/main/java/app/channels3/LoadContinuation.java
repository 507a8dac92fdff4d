/*
 * Keeps the state of ChannelScreens.load across suspensions: a FocusRequester in L$0, two ints in
 * I$0 and I$1, and label as the resume point.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.focus.FocusRequester;

public final class LoadContinuation extends ContinuationImpl {
    public FocusRequester L$0;
    public int I$0;
    public int label;

    public Object result;
    public int I$1;

    public LoadContinuation(Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption before load is re-entered with null and this
        // continuation.
        this.label |= 1 << 31;
        return ChannelScreens.load(null, this);
    }
}
