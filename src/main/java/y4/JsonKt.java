/*
 * Static Java entry points to kotlinx.serialization.json element extension properties, for reading
 * an element as an object, a boolean or a string.
 */
package y4;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization.json element accessors. */
public final class JsonKt {
    private JsonKt() {}

    /**
     * Throws IllegalArgumentException when the element is not a JsonObject.
     */
    public static JsonObject asJsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /**
     * Null unless the content reads as true or false.
     */
    public static Boolean asBoolean(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    /**
     * Null for JsonNull.
     */
    public static String asStringOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }
}
