package n0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object c_2 {
    @JvmStatic fun h(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The key event type as its raw value: 2 for KeyDown, 1 for KeyUp, 0 otherwise. */
    @JvmStatic fun t(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    @JvmStatic fun b(builderAction: Function1<JsonBuilder, Any?>): Json = Json { builderAction(this) }

    // App code: the Xtream client's field readers.

    /** The field as an int (a number or a numeric string), else 0. */
    @JvmStatic fun d(item: JsonObject, key: String): Int {
        val text = (item[key] as? JsonPrimitive)?.contentOrNull?.trim() ?: return 0
        return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: 0
    }

    /** The field's text, else "" (also for JSON null). */
    @JvmStatic fun H(item: JsonObject, key: String): String =
        (item[key] as? JsonPrimitive)?.contentOrNull ?: ""
}
