package app.flag

import android.app.Activity

suspend fun activityLayoutJob(
    scope: p0.D_2,
    callback: () -> Unit,
    activity: Activity,
) {
    val threshold = scope.a() * PlaylistDialogDefaults.LargeSize
    val offsetHolder = Z3.s_2()
    val flagHolder = Z3.r_2()
    // resetAction and swipe share both holders, so either one sees values the other sets.
    val resetAction = ResetStateAction(offsetHolder, flagHolder, 0)
    val swipe = SwipeDismissHandler(
        offsetHolder, flagHolder,
        threshold, callback, activity,
    )
    q.K_2.e(scope, resetAction, swipe)
}
