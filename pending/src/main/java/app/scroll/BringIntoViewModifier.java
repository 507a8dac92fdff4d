package app.scroll;

import F4.ScrollAction;

import c0.FloatRect;

import k4.D_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import modifier.ModifierNodeBase;

import n0.Offsets;

import q.k_2;

import q1.BringIntoViewKey;

import layout.r_2;

import v0.LayoutNodeUtils;

import v0.ModifierNodeWithAutoInvalidate;

import v0.Z_2;

import v0.v_2;

public final class BringIntoViewModifier extends ModifierNodeBase implements BringIntoViewResponder,
        v_2, ModifierNodeWithAutoInvalidate {

    /**
     * One instance is shared by every node, so getKey returns the same key object whichever node
     * is asked.
     */
    public static final BringIntoViewKey KEY = new BringIntoViewKey();

    public k_2 focusState;
    public boolean focused;

    public static final FloatRect computeBringIntoViewBounds(final BringIntoViewModifier modifier,
                                                             Z_2 coordinates,
                                                             final Function0 bounds) {
        // Both conditions must hold; an unattached or unfocused node yields null rather than
        // bounds.
        if (!modifier.attached || !modifier.focused) {
            return (FloatRect) null;
        }
        Z_2 requiredCoordinates = LayoutNodeUtils.requireCoordinator(modifier);

        // Coordinates whose N0() node is not attached are treated like null, so the method returns
        // null instead of mapping against a detached layout.
        if (!coordinates.N0().attached) {
            coordinates = null;
        }
        if (coordinates != null) {
            // The bounds provider is invoked only after the attachment checks, and a null
            // rectangle from it also ends in null.
            FloatRect focusRect = (FloatRect) bounds.invoke();
            if (focusRect != null) {
                // Only the left and top of this box are used, as an offset. For example, a child
                // box starting at (10, 20) turns a requested rect (0, 0, 50, 50) into (10, 20, 60,
                // 70).
                FloatRect localBoundingBox = requiredCoordinates.o(coordinates, false);
                // Shift the requested rectangle by the child's offset inside this node.
                FloatRect result = focusRect.translate(Offsets.pack(localBoundingBox.left, localBoundingBox.top));
                return result;
            }
        }
        return (FloatRect) null;
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    @Override
    public Object bringIntoView(final Z_2 localCoordinates,
                                final Function0 boundsProvider,
                                final ContinuationImpl suspendingContinuation) {
        ScrollAction scrollAction = new ScrollAction(this, localCoordinates, boundsProvider);
        Object coroutineScope = D_2.i(
                new ScrollCoroutine(this, localCoordinates, boundsProvider, scrollAction, null),
                suspendingContinuation
        );
        // Follows the coroutine convention: the suspension marker is passed straight back so the
        // caller suspends, and any completed result is reported as Unit.
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED
                ? coroutineScope
                : Unit.INSTANCE;
    }

    @Override
    public void I(final r_2 focusState) {
        // The r_2 argument is not read; any call marks the node as focused.
        this.focused = true;
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }
}
