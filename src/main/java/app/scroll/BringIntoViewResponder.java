/*
 * Single-method contract for bring-into-view requests; the implementations here return either Unit
 * or the coroutine suspension marker.
 */
package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface BringIntoViewResponder {

    Object bringIntoView(LayoutCoordinates coordinates,
                         Function0 boundsProvider,
                         ContinuationImpl continuation);
}
