/*
 * Scales DragThreshold by density and runs a reset action and a scroll callback, which share one
 * offset holder and flag, through runWithLoadingFlagDefaults.
 */
package app.flag

import androidx.compose.ui.unit.Density

suspend fun ScaledHeightLoader(
    scope: Density,
    onScroll: (Unit) -> Unit
) {
    val scale = scope.density * DragThreshold
    val offsetHolder = OffsetHolder()
    val flagHolder = LoadingFlag()
    runWithLoadingFlagDefaults(
        scope,
        producer = ResetStateAction(offsetHolder, flagHolder),
        consumer = ScrollCallback(offsetHolder, flagHolder, scale, onScroll)
    )
}
