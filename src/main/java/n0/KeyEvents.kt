package n0

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The licence parser's Json{} factory. */
object KeyEvents {
    @JvmStatic fun createJson(builderAction: Function1<JsonBuilder, Any?>): Json = Json { builderAction(this) }
}
