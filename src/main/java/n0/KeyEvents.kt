package n0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The licence parser's Json{} factory. */
object KeyEvents {
    @JvmStatic fun createJson(builderAction: Function1<JsonBuilder, Any?>): Json = Json { builderAction(this) }

    /** Modifier.clip(shape). */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The Compose key event type of [event] as its Int: 2 key down, 1 key up, 0 anything else. */
    @JvmStatic fun type(event: android.view.KeyEvent): Int = c_2.t(event)
}
