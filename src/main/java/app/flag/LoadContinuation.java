/*
 * Holds the suspended state of KeyboardKt.repeatAction: the focus requester, action, index and
 * count fields keep its locals between suspensions, and result receives the value it is resumed
 * with.
 */
package app.flag;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class LoadContinuation extends ContinuationImpl {

    public FocusRequester actionBlock;

    public Function0 action;

    public int index;

    public int count;

    public Object result;

    public int label;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin suspend convention the sign bit of label marks a resumption, which is
        // why repeatAction is re-entered with null arguments.
        this.label |= Integer.MIN_VALUE;
        return KeyboardKt.repeatAction(null, null, this);
    }
}
