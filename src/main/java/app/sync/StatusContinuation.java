/*
 * Suspend lambda of four arguments that turns three flags into one ImportState. n unboxes the
 * three Booleans into a fresh instance that inherits readyBehindBar and is bound to the
 * completion, then runs the body at once.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class StatusContinuation extends SuspendLambda implements Y3.g_2 {
    public boolean blocked;
    public boolean importing;
    public boolean ready;
    public final boolean readyBehindBar;

    public StatusContinuation(boolean z, Continuation continuation) {
        super(4, continuation);
        this.readyBehindBar = z;
    }

    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        boolean z = this.blocked;
        ImportState importState = null;
        boolean z2 = this.importing;
        boolean z3 = this.ready;
        // Blocked has priority over importing. Blocked, ready and readyBehindBar together give
        // READY_BEHIND_BAR, any other blocked case gives BLOCKED, and then importing gives
        // IMPORTING, else LIVE. For example, blocked and importing with ready false gives BLOCKED.
        if (z && this.readyBehindBar && z3) {
            importState = ImportState.READY_BEHIND_BAR;
        } else if (z) {
            importState = ImportState.BLOCKED;
        } else if (z2) {
            importState = ImportState.IMPORTING;
        } else {
            importState = ImportState.LIVE;
        }
        return importState;
    }

    @Override
    public final Object n(Object p0, Object p1, Object p2, Object p3) {
        boolean boolValue = ((Boolean) p0).booleanValue();
        boolean bol1 = ((Boolean) p1).booleanValue();
        boolean bol2 = ((Boolean) p2).booleanValue();
        // A new instance per call keeps the flags of concurrent calls apart.
        StatusContinuation statusContinuation = new StatusContinuation(this.readyBehindBar, (Continuation) p3);
        statusContinuation.blocked = boolValue;
        statusContinuation.importing = bol1;
        statusContinuation.ready = bol2;
        return statusContinuation.invokeSuspend(L3.z_2.a);
    }
}
