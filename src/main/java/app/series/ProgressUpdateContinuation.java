/*
 * A suspend lambda that packs four values (a flag, a name, a position and a list) into a state
 * object. invoke builds a fresh instance with arity 5, stores the four arguments in its fields and
 * runs invokeSuspend at once. Kind 0 yields a SeriesSearchState and any other kind a ProgramGroup.
 * Nothing in invokeSuspend suspends, so each call returns the new state directly.
 */
package app.series;

import app.vod.ProgramGroup;
import L3.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import java.io.Serializable;
import java.util.List;

public final class ProgressUpdateContinuation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

    public final int kind;
    public boolean isActive;
    public String name;
    public int position;
    public List list;

    /**
     * The int is the lambda's arity as passed to SuspendLambda; invoke always passes 5, which
     * counts four values plus the continuation.
     */
    public ProgressUpdateContinuation(int i, Continuation continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object serializable) {
        int kind = this.kind;
        boolean active = ((Boolean) obj).booleanValue();
        String name = (String) obj2;
        int position = ((Number) obj3).intValue();
        List list = (List) obj4;
        Continuation continuation = (Continuation) serializable;
        switch (kind) {
            case 0: {
                ProgressUpdateContinuation pic = new ProgressUpdateContinuation(5, continuation, 0);
                pic.isActive = active;
                pic.name = name;
                pic.position = position;
                pic.list = list;
                return pic.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ProgressUpdateContinuation pic2 = new ProgressUpdateContinuation(5, continuation, 1);
                pic2.isActive = active;
                pic2.name = name;
                pic2.position = position;
                pic2.list = list;
                return pic2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; invoke passes Unit, so this fires only
        // on a failed resume.
        ResultKt.throwOnFailure(obj);
        boolean active = this.isActive;
        String name = this.name;
        int position = this.position;
        List list = this.list;
        switch (kind) {
            case 0:
                return new SeriesSearchState(active, name, position, list);
            default:
                return new ProgramGroup(active, name, position, list);
        }
    }
}
