package J4;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class l_2 {
    private l_2() {}

    /** The resources of LocalContext, read after LocalConfiguration so a configuration change recomposes. */
    public static Resources V(Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }

    /** Writes a Boolean state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(MutableState state, boolean value) {
        state.setValue(value);
    }
}
