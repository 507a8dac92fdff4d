package n0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object c_2 {
    @JvmStatic fun h(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The key event type as its raw value: 2 for KeyDown, 1 for KeyUp, 0 otherwise. */
    @JvmStatic fun t(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    @JvmStatic fun b(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }
}
