/*
 * Scales two thresholds by the screen density, then runs a swipe action and a dismiss handler that
 * share one offset holder and one loading flag through runWithLoadingFlag.
 */
package app.flag

import android.app.Activity
import androidx.compose.ui.unit.Density

suspend fun ActivityScaledLoader(
    scope: Density,
    onThresholdReached: () -> Unit,
    activity: Activity
) {
    val scale = scope.density * DragThreshold
    val smallScale = scope.density * DragStartSlop
    val offsetHolder = OffsetHolder()
    val flagHolder = LoadingFlag()
    runWithLoadingFlag(
        scope,
        producer = SwipeThresholdAction(offsetHolder, flagHolder, smallScale),
        consumer = SwipeDismissHandler(offsetHolder, flagHolder, scale, activity, onThresholdReached)
    )
}
