/*
 * Builds tween specs and float animations for Java callers. AnimationSpecs.tween resolves its
 * arguments against a bitmask into a TweenSpec wrapper. FloatAnimations.animateFloat then runs
 * animateFloatAsState with that spec inside the given Composer and returns the resulting State.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import support.callComposable

/** A tween animation spec, as the compiled code builds it. */
class TweenSpec(@JvmField val spec: AnimationSpec<Any?>)

/**
 * Defaults 5 sets bits 0 and 2, giving a 300 ms tween with the given delay and FastOutSlowIn
 * easing; a null easing also falls back to FastOutSlowIn.
 */
object AnimationSpecs {
    /** tween(duration, delay, easing); bit 0 of defaults means 300 ms, bit 1 no delay, bit 2 FastOutSlowIn. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec =
        TweenSpec(
            tween<Any?>(
                if (defaults and 1 != 0) 300 else durationMillis,
                if (defaults and 2 != 0) 0 else delayMillis,
                if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
            )
        )
}

object FloatAnimations {
    /** animateFloatAsState(target, spec, label). */
    @JvmStatic
    fun animateFloat(target: Float, spec: TweenSpec, label: String, composer: Composer): State<Float> {
        // State is assigned inside the callComposable lambda, so the !! at the return throws if
        // the lambda did not run during the call.
        var state: State<Float>? = null
        @Suppress("UNCHECKED_CAST")
        callComposable(composer) { state = animateFloatAsState(target, spec.spec as AnimationSpec<Float>, label = label) }
        return state!!
    }
}
