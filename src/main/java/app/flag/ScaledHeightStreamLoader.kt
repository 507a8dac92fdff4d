/*
 * Scales DragThreshold by density and passes a reset action and a scroll callback, which share one
 * offset holder and flag, to runWithLoadingFlag.
 */
package app.flag

import androidx.compose.ui.unit.Density

suspend fun ScaledHeightStreamLoader(
    scope: Density,
    onScroll: () -> Unit
) {
    val scale = scope.density * DragThreshold
    val offsetHolder = OffsetHolder()
    val flagHolder = LoadingFlag()
    runWithLoadingFlag(
        scope,
        producer = ResetStateAction(offsetHolder, flagHolder),
        consumer = ScrollCallback(offsetHolder, flagHolder, scale, onScroll)
    )
}
