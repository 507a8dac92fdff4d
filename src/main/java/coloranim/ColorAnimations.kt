/*
 * Animates a packed colour for Java callers. It runs animateColorAsState in the caller's composer
 * and exposes the result as a State of ColorValue, recomputed from the animated colour.
 */
package coloranim

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import animation.TweenSpec
import graphics.ColorValue
import support.callComposable

object ColorAnimations {
    /** animateColorAsState of a packed colour; the state holds the animated colour as a ColorValue. */
    @JvmStatic
    fun animateColor(target: Long, spec: TweenSpec, label: String, composer: Composer, changed: Int, defaults: Int): State<ColorValue> {
        var state: State<ColorValue>? = null
        @Suppress("UNCHECKED_CAST")
        callComposable(composer) {
            // The target's bits are reinterpreted as a ULong, which is Color's packed form;
            // spec.spec is cast unchecked to a Color animation spec.
            val color = animateColorAsState(Color(target.toULong()), spec.spec as AnimationSpec<Color>, label = label)
            // Keying remember on the animated State keeps one derived state per animation;
            // derivedStateOf re-reads color.value, so readers see each frame.
            state = remember(color) { derivedStateOf { ColorValue(color.value.value.toLong()) } }
        }
        // state is assigned only inside the block, so !! throws if the block did not run.
        return state!!
    }
}
