package app.flag

import android.content.Context

suspend fun spawnJob(count: Int, pool: v.v_2, context: Context, flag: K.MutableState<Boolean>) {
    // Zero or negative counts start no flow and leave flag unchanged.
    if (count <= 0) return
    val state = Z3.t_2()
    state.g = -1
    val flow = n4.d0_2.j(
        K.d_2.Z(BackgroundTask(0, pool)),
    )
    flow.b(ImagePreloader(state, count, context, flag))
}
