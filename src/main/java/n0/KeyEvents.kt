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
}
