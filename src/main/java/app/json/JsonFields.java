package app.json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Field readers for the panel's JSON: a missing or non-primitive field gives 0 or "". */
public final class JsonFields {
    private JsonFields() {}

    public static String stringField(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (!(value instanceof JsonPrimitive)) {
            return "";
        }
        String content = JsonElementKt.getContentOrNull((JsonPrimitive) value);
        return content != null ? content : "";
    }

    /** A number or a numeric string; anything else is 0. */
    public static int intField(JsonObject object, String key) {
        String text = stringField(object, key).trim();
        Integer value = kotlin.text.StringsKt.toIntOrNull(text);
        if (value != null) {
            return value;
        }
        Double number = kotlin.text.StringsKt.toDoubleOrNull(text);
        return number != null ? number.intValue() : 0;
    }
}
