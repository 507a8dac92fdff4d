/*
 * Responds to bring-into-view requests through the Android view system. The requested bounds are
 * shifted by the offset taken from the coordinates and passed to View.requestRectangleOnScreen,
 * and the method finishes without suspending.
 */
package app.scroll;

import android.graphics.Rect;

import android.view.View;

import c0.FloatRect;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import v0.LayoutNodeUtils;

import v0.ViewOwner;

import v0.Z_2;

public final class ViewBringIntoViewResponder implements BringIntoViewResponder {

    public final ViewOwner layoutCoordinates;

    public ViewBringIntoViewResponder(ViewOwner view) {
        this.layoutCoordinates = view;
    }

    @Override
    public Object bringIntoView(Z_2 localCoordinates,
                                Function0 boundsProvider,
                                ContinuationImpl continuation) {

        View view = LayoutNodeUtils.getView(layoutCoordinates);
        // The offset S returns for the zero offset is added to the requested bounds before they
        // reach the view.
        long windowOffset = localCoordinates.S(0L);

        FloatRect localBounds = (FloatRect) boundsProvider.invoke();
        FloatRect windowBounds = localBounds != null
                ? localBounds.translate(windowOffset)
                : null;

        if (windowBounds != null) {
            // Casting truncates toward zero, so edges such as 10.7 and -0.5 become 10 and 0.
            Rect rect = new Rect(
                    (int) windowBounds.left,
                    (int) windowBounds.top,
                    (int) windowBounds.right,
                    (int) windowBounds.bottom
            );
            // The false argument lets the view hierarchy scroll with animation instead of forcing
            // an immediate jump.
            view.requestRectangleOnScreen(rect, false);
        }

        // A null rectangle from the provider skips the request, and the continuation is never
        // used.
        return Unit.INSTANCE;
    }
}
