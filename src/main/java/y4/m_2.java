/*
 * Static Java entry points to kotlinx.serialization.json element extension properties, used to
 * step from an element to an object or primitive and then a boolean.
 */
package y4;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization.json element accessors: jsonObject, jsonPrimitive, booleanOrNull. */
public final class m_2 {
    private m_2() {}

    /**
     * Throws IllegalArgumentException for an element that is not a JsonObject.
     */
    public static JsonObject d(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /**
     * Throws IllegalArgumentException for a non-primitive element.
     */
    public static JsonPrimitive e(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /**
     * Null when the content is not true or false.
     */
    public static Boolean b(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }
}
