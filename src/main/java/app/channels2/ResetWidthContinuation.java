/*
 * Coroutine body that clears the sidebar width state to null when not animated and does nothing
 * when animated. It has no suspension points, so it finishes in its first step and returns Unit.
 */
package app.channels2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ResetWidthContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $animated;
    public final MutableState $sidebarWidth$delegate;

    public ResetWidthContinuation(boolean z2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$animated = z2;
        this.$sidebarWidth$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetWidthContinuation(this.$animated, this.$sidebarWidth$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetWidthContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        if (!this.$animated) {
            float f = SettingsComponentsKt.sidebarWidth;
            // Only the non-animated path writes here, and it writes null, so readers of this state
            // must accept a null width.
            this.$sidebarWidth$delegate.setValue(null);
        }
        return L3.z_2.a;
    }
}
