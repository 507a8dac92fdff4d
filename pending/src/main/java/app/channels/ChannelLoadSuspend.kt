/*
 * Works as a two-argument suspendable block: g builds a fresh copy holding its first argument, and
 * invokeSuspend wraps that value in a ChannelFlowHandler of kind 0 and passes it on, returning the
 * suspension marker if the call suspends.
 */
package app.channels

import n.d_2

class ChannelLoadSuspend(
    val source: K.X0_2<*>,
    val scope: d_2,
    d: P3.d_2<Any?>?
) : R3.i_2(2, d), Y3.e_2<Any?, Any?, Any?> {
    var label: Int = 0
    var store: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: P3.d_2<*>): P3.d_2<Unit> {
        val j = ChannelLoadSuspend(source, scope, completion as P3.d_2<Any?>)
        j.store = value
        return j as P3.d_2<Unit>
    }

    override fun g(o: Any?, o1: Any?): Any? {
        return (create(o as k4.B_2, o1 as P3.d_2<*>) as ChannelLoadSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            L3.a_2.e(o)
        } else {
            L3.a_2.e(o)
            val i = store as k4.B_2
            val y = K.d_2.Z(B.z_2(6, source))
            val i_ = ChannelFlowHandler(scope, 0, i)
            // Set before the call so that a resume re-enters the label 1 branch and returns Unit
            // rather than starting the work again.
            label = 1
            if (y.b(i_, this) === Q3.a_2.COROUTINE_SUSPENDED) return Q3.a_2.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
