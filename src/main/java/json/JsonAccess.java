/*
 * Reads kotlinx.serialization JSON elements. parseObject and asPrimitive cast an element to an
 * object or a primitive and throw on any other kind. asBoolean returns null instead of throwing
 * when a primitive's content is not a boolean.
 */
package json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization.json element accessors. */
public final class JsonAccess {
    private JsonAccess() {}

    public static JsonObject parseObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static Boolean asBoolean(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }
}
