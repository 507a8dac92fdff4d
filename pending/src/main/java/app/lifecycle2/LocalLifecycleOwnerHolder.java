package app.lifecycle2;

import androidx.lifecycle.v_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import runtime.ProvidedLocal;
import runtime.StaticLocal;

import support.DeprecationMarker;
import support.ResultFailure;
import support.RuntimeSupport;

public abstract class LocalLifecycleOwnerHolder {
    public static final ProvidedLocal LOCAL_LIFECYCLE_OWNER;

    static {
        // Reflection lets this run whether or not the platform getter class exists. Any failure
        // falls back.
        Object fallback = null;
        Object result;
        try {
            ClassLoader classLoader = v_2.class.getClassLoader();
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", null);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            // The platform local is only used when its getter carries no marker annotation.
            while (true) {
                if (i < length) {
                    if (!(annotations[i] instanceof DeprecationMarker)) {
                        i++;
                        continue;
                    }
                } else {
                    // Static getter with no arguments. A result that is not a ProvidedLocal counts
                    // as absent.
                    Object local = method.invoke(null, null);
                    if (local instanceof ProvidedLocal) {
                        result = (ProvidedLocal) local;
                        break;
                    }
                }
                result = null;
                break;
            }
        } catch (Throwable th) {
            result = RuntimeSupport.failure(th);
        }
        ProvidedLocal providedLocal = (ProvidedLocal) (!(result instanceof ResultFailure) ? result : fallback);
        // The fallback local's default throws, so reading it without a provider fails.
        if (providedLocal == null) {
            MissingLifecycleOwnerLocal instance = MissingLifecycleOwnerLocal.INSTANCE;
            providedLocal = new StaticLocal(instance);
        }
        LOCAL_LIFECYCLE_OWNER = providedLocal;
    }
}
