package P1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** stringResource, and the Java class of a Kotlin class. */
public final class ComposeHelpersKt {
    private ComposeHelpersKt() {}

    public static String stringRes(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The Java class of a Kotlin class. */
    public static Class toJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
