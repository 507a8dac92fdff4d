/*
 * Suspending handler that forwards a new group to the callback held in onSelectGroup. create
 * stores the incoming value in L$0. invokeSuspend calls the callback only when that value is
 * non-null, differs from state.selectedGroup, and autoPlayedAt still holds null.
 */
package app.channels3;

import androidx.compose.runtime.MutableState;
import L3.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectedGroupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final LiveUiState state;
    public final MutableState autoPlayedAt;
    public final MutableState onSelectGroup;

    public SelectedGroupCollector(final LiveUiState state, final MutableState autoPlayedAt, final MutableState onSelectGroup, final Continuation completion) {
        super(2, completion);
        this.state = state;
        this.autoPlayedAt = autoPlayedAt;
        this.onSelectGroup = onSelectGroup;
    }

    @Override
    public final Continuation<Unit> create(final Object l$0, final Continuation<?> continuation) {
        final SelectedGroupCollector selectedGroupCollector = new SelectedGroupCollector(this.state, this.autoPlayedAt, this.onSelectGroup, continuation);
        selectedGroupCollector.L$0 = l$0;
        return (Continuation) selectedGroupCollector;
    }

    @Override
    public final Object invoke(final Object p0, final Object o) {
        // The first argument is cast to String before create, so any other type throws
        // ClassCastException.
        return ((SelectedGroupCollector) (Continuation) this.create((String)p0, (Continuation<?>)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultHolder.e(o);
        final String s = (String)this.L$0;
        final Unit instance = Unit.INSTANCE;
        // With state.selectedGroup "News", an incoming "News" or null returns at once, while
        // "Sports" goes on.
        final boolean b = s == null || s.equals(this.state.selectedGroup);
        if (b) {
            return instance;
        }
        // Any non-null autoPlayedAt blocks the change, whatever value it holds.
        final boolean b2 = this.autoPlayedAt.getValue() != null;
        if (b2) {
            return instance;
        }
        ((Function1)this.onSelectGroup.getValue()).invoke(s);
        return instance;
    }
}
