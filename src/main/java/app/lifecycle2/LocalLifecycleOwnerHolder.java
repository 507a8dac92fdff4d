/*
 * Picks the composition local for the lifecycle owner once, when the class is initialized. It
 * prefers the platform's own local, found by reflection. Otherwise it creates a static local whose
 * default throws, so a read without a provided value fails with a clear message.
 */
package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlin.Deprecated;
import support.ResultFailure;
import support.RuntimeSupport;

public abstract class LocalLifecycleOwnerHolder {
    public static final ProvidableCompositionLocal LOCAL_LIFECYCLE_OWNER;

    static {
        Object fallback = null;
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            // The class and method are looked up by name through LifecycleOwner's class loader, so
            // a missing class or method lands in the catch and leads to the fallback.
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", null);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            // The platform local is only used when its getter carries no marker annotation.
            while (true) {
                if (i < length) {
                    // Any kotlin Deprecated annotation on the getter rules out the platform local;
                    // the loop then falls through to result = null.
                    if (!(annotations[i] instanceof Deprecated)) {
                        i++;
                        continue;
                    }
                } else {
                    Object local = method.invoke(null, null);
                    // A returned value of any other type also leads to null and so to the
                    // fallback.
                    if (local instanceof ProvidableCompositionLocal) {
                        result = (ProvidableCompositionLocal) local;
                        break;
                    }
                }
                result = null;
                break;
            }
        } catch (Throwable th) {
            result = RuntimeSupport.failure(th);
        }
        ProvidableCompositionLocal providedLocal = (ProvidableCompositionLocal) (!(result instanceof ResultFailure) ? result : fallback);
        if (providedLocal == null) {
            MissingLifecycleOwnerLocal instance = MissingLifecycleOwnerLocal.INSTANCE;
            providedLocal = new StaticProvidableCompositionLocal(instance);
        }
        LOCAL_LIFECYCLE_OWNER = providedLocal;
    }
}
