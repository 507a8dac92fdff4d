/*
 * Adds a string entry to a kotlinx JSON object under construction.
 */
package params;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/** JsonObjectBuilder.put(key, text). */
public final class Params {
    private Params() {}

    public static JsonElement put(JsonObjectBuilder builder, String key, String value) {
        // Returns the element previously stored under the key, or null when the key was new.
        return JsonElementBuildersKt.put(builder, key, value);
    }
}
