package Y1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class e_2 {
    private e_2() {}

    /** The Activity a context belongs to, unwrapping context wrappers, or null. */
    public static Activity K(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
