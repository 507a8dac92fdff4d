/*
 * Suspending body started by BringIntoViewModifier.bringIntoView. It receives a coroutine scope,
 * then launches a BoundsCollector and an ActionCoroutine in that scope through D_2.w, both built
 * from the owner, coordinates, bounds provider and action captured at construction. Instances
 * follow the SuspendLambda pattern: create clones the captured values into a fresh instance bound
 * to a completion and stores the scope, and invoke runs create followed by invokeSuspend.
 */
package app.scroll;

import F4.ScrollAction;

import kotlin.jvm.internal.Lambda;

import k4.D_2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import v0.Z_2;

public final class ScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BringIntoViewModifier owner;
    /**
     * Only create sets this; the constructor leaves it null, so invokeSuspend must run on an
     * instance produced by create.
     */
    public Object scope;
    /**
     * Kept as a Lambda; the constructor casts the Function0 it receives, so the provider passed in
     * must also be a Lambda subclass.
     */
    public final Lambda boundsProvider;
    public final Z_2 layoutCoordinates;
    public final ScrollAction action;

    public ScrollCoroutine(BringIntoViewModifier owner,
                           Z_2 localCoordinates,
                           Function0 boundsProvider,
                           ScrollAction action,
                           Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.layoutCoordinates = localCoordinates;
        this.boundsProvider = (Lambda) boundsProvider;
        this.action = action;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        Lambda boundsProvider = this.boundsProvider;
        ScrollAction act = this.action;
        Z_2 coordinates = this.layoutCoordinates;
        // A new instance per start keeps each run's scope separate from the object that holds the
        // captured values.
        ScrollCoroutine coroutine = new ScrollCoroutine(this.owner, coordinates, (Function0) boundsProvider, act, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return ((ScrollCoroutine) create((CoroutineScope) scope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope $this$coroutineScope = (CoroutineScope) scope;
        Z_2 lc = this.layoutCoordinates;
        Lambda boundsProv = this.boundsProvider;
        BringIntoViewModifier owner = this.owner;

        // Both requests run side by side inside the same scope.
        D_2.w($this$coroutineScope, null, null,
                new BoundsCollector(owner, lc, (Function0) boundsProv, null), 3);
        ScrollAction action = this.action;
        // The result of the second launch becomes the result of the whole body; there is no
        // suspension label, so the body runs through in a single pass.
        return D_2.w(
                $this$coroutineScope,
                null,
                null,
                new ActionCoroutine(owner, action, null),
                3
        );
    }
}
