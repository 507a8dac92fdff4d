package n0

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The licence parser's Json{} factory. */
object KeyEvents {
    @JvmStatic fun createJson(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }
}
