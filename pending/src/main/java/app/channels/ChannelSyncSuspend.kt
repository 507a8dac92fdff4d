/*
 * Works as a two-argument suspendable block: g builds a fresh copy holding its first argument, and
 * invokeSuspend passes that value and dataSource to a call that may suspend, returning the
 * suspension marker when it does.
 */
package app.channels

import p0.D_2

class ChannelSyncSuspend(
    val dataSource: z.Z_2,
    completion: P3.d_2<Any?>?
) : R3.i_2(2, completion), Y3.e_2<Any?, Any?, Any?> {
    var label: Int = 0
    var store: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: P3.d_2<*>): P3.d_2<Unit> {
        val y = ChannelSyncSuspend(dataSource as z.Z_2, completion as P3.d_2<Any?>)
        y.store = value
        return y as P3.d_2<Unit>
    }

    override fun g(o: Any?, o1: Any?): Any? {
        return (create(o as D_2, o1 as P3.d_2<*>) as ChannelSyncSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            L3.a_2.e(o)
        } else {
            L3.a_2.e(o)
            // Moved to 1 before the suspending call, so a resume goes straight to returning Unit;
            // a label other than 0 or 1 throws.
            label = 1

            val o = store as D_2
            if (k4.D_2.i(z.U_2(o, dataSource, null), this) === Q3.a_2.COROUTINE_SUSPENDED) return Q3.a_2.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
