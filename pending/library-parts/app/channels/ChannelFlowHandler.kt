// Library parts merged into ChannelFlowHandler by the shrinker (magnifier offset animation, ripple
// and hover interactions, WorkManager constraints, flow drop/takeWhile/first operators). They stay
// here, uncompiled; the app's kinds 1 and 2 are in src/main/java/app/channels/ChannelFlowHandler.kt.
package app.channels

import app.channels3.ChannelListViewModel
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Flow collector whose behaviour is selected by [kind].
class ChannelFlowHandler : n4.j_2<Any?> {
    val kind: Int
    val owner: Any?
    val delegate: Any?

    constructor(owner: Any?, kind: Int, delegate: Any?) {
        this.kind = kind
        this.owner = owner
        this.delegate = delegate
    }

    // Stores the first value accepted by the predicate in [result] and aborts the flow.
    constructor(predicate: suspend (Any?) -> Boolean, result: Z3.v_2<Any?>) {
        // Kind 8 routes l() to the branch that calls this predicate and writes the match into
        // result.
        this.kind = 8
        this.owner = predicate as R3.i_2
        this.delegate = result
    }

    // Emits START once, as soon as the subscriber count becomes positive.
    suspend fun collectStart(i: Int): Any? {
        // Zero or negative counts do nothing. The flag on the model limits START to one emission
        // per model.
        if (i > 0) {
            val model = owner as Z3.r_2
            if (!model.g) {
                model.g = true
                val item = n4.f0_2.START
                (delegate as n4.j_2<Any?>).l(item)
            }
        }
        return Unit
    }

    override suspend fun l(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val offset = (value as c0.c_2).a
                val animatable = owner as n.d_2
                val targetSpecified = n0.c_2.v((animatable.d() as c0.c_2).a)
                // The value is animated only when both offsets are specified and differ. Otherwise
                // it is passed to animatable.e in the current coroutine.
                if (targetSpecified && n0.c_2.v(offset) && c0.c_2.e((animatable.d() as c0.c_2).a) != c0.c_2.e(offset)) {
                    k4.D_2.w(delegate as k4.B_2, null, null, OffsetAnimationSuspend(animatable, offset, null), 3)
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { animatable.e(it, c0.c_2(offset)) }
                }
            }
            3 -> {
                val interaction = value as s.i_2
                val model = owner as G.a_2
                if (interaction is s.l_2) {
                    var builder = model.n
                    // The builder is created on first press and cached on the model.
                    if (builder == null) {
                        builder = G.B_2.a(model.m)
                        model.n = builder
                    }
                    val player =
                        builder!!.a(model)
                    val url = model.q
                    val headers = model.r
                    val speed = (model.k.value as d0.w_2).a
                    val delay = (model.l.value as G.h_2).d
                    val additions = model.s

                    player.b(interaction, model.i, url, headers, speed, delay, additions)
                    model.o.value = player
                } else if (interaction is s.m_2) {
                    (model.o.value as G.t_2?)?.d()
                } else if (interaction is s.k_2) {
                    (model.o.value as G.t_2?)?.d()
                } else model.h.c(interaction, delegate as k4.B_2)
            }
            4 -> {
                val interaction = value as s.i_2
                val model = owner as G.x_2
                if (interaction is s.n_2) {
                    if (model.B) {
                        model.G0(interaction)
                    } else model.C.a(interaction)
                } else {
                    var processor = model.y
                    if (processor == null) {
                        processor = F4.e_2(model.x, model.u)
                        v0.f_2.n(model)
                        model.y = processor
                    }
                    processor.c(interaction, delegate as k4.B_2)
                }
            }
            5 -> {
                val d = value as U1.c_2
                val model = owner as U1.e_2
                val scope = delegate as Y1.l_2

                model.b(scope, d)
            }
            6 -> {
                val model = owner as Z3.t_2
                // The first value is dropped and later ones are forwarded. The count stops growing
                // at 1, so it cannot overflow.
                val count = model.g
                if (count >= 1) {
                    (delegate as n4.j_2<Any?>).l(value)
                } else {
                    model.g = count + 1
                }
            }
            7 -> {
                // Values are forwarded while the predicate holds. The first failure throws to stop
                // collection.
                val model = (owner as suspend (Any?) -> Boolean)(value)
                if (model) {
                    (delegate as n4.j_2<Any?>).l(value)
                } else throw o4.a_2(this)
            }
            8 -> {
                val model = (owner as suspend (Any?) -> Boolean)(value)
                if (model) {
                    (delegate as Z3.v_2<Any?>).g = value
                    // Throwing right after the store keeps only the first match. With no match,
                    // result is left unchanged.
                    throw o4.a_2(this)
                }
            }
            9 -> collectStart((value as Number).toInt())
            else -> {
                val interaction = value as s.i_2
                val model = owner as ArrayList<s.i_2>

                // The flag stays true while any added interaction has not been removed. Removing
                // an absent one leaves the list unchanged.
                if (interaction is s.d_2) model.add(interaction)
                else if (interaction is s.e_2) model.remove(interaction.a)
                (delegate as K.d0_2<Boolean>).value = model.isNotEmpty()
            }
        }
    }
}
