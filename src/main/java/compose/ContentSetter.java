/*
 * Sets an activity's Compose content from Java, passing null as the parent composition so the
 * content is not tied to any outer composition.
 */
package compose;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/** activity-compose setContent with no parent composition. */
public final class ContentSetter {
    private ContentSetter() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
