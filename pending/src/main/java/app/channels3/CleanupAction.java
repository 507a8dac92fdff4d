/*
 * A no-argument callback that ends a step on the owning PlaybackSession. It clears loadingFlag,
 * stops owner.returnTo and then pops one stack. The kind given at construction picks the stack:
 * forwardStack for 0, and backStack for any other value.
 */
package app.channels3;

import androidx.compose.runtime.MutableState;
import L3.ResultFailure;
import L3.ResultHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CleanupAction implements Function0 {
    public final int kind;
    public final MutableState loadingFlag;
    public final PlaybackSession owner;

    public CleanupAction(MutableState loadingFlag, PlaybackSession owner, int kind) {
        this.kind = kind;
        this.loadingFlag = loadingFlag;
        this.owner = owner;
    }

    public final Object a() {
        switch (this.kind) {
            case 0:
                MutableState loadingFlag = this.loadingFlag;
                PlaybackSession owner = this.owner;
                final Unit instance = Unit.INSTANCE;
                final Boolean value = false;
                loadingFlag.setValue(value);
                // A throwable from stop is caught and handed to ResultHolder.b, so the pop below
                // still runs when stopping fails.
                try {
                    owner.returnTo.stop();
                } catch (Throwable t) {
                    ResultHolder.b(t);
                }
                owner.forwardStack.pop();
                return instance;
            default:
                MutableState loadingFlag2 = this.loadingFlag;
                PlaybackSession owner2 = this.owner;
                final Unit instance3 = Unit.INSTANCE;
                final Boolean value2 = false;

                loadingFlag2.setValue(value2);
                Object o;
                // This path matches kind 0 except for the stack it pops, and it returns Unit
                // whether or not stop threw.
                try {
                    owner2.returnTo.stop();
                    o = instance3;
                } catch (Throwable t) {
                    o = ResultHolder.b(t);
                }

                boolean b = o instanceof ResultFailure;
                owner2.backStack.pop();
                return instance3;
        }
    }
}
