package T;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/** The registry holder of one saveable entry: its key, whether it saves, and its registry. */
public final class f_2 {
    public final Object a;
    public final boolean b;
    public final Registry c;

    public f_2(Object key, boolean shouldSave, SaveableStateRegistry registry) {
        this.a = key;
        this.b = shouldSave;
        this.c = new Registry(registry);
    }

    /** The entry's registry; d() performs its save. */
    public static final class Registry {
        private final SaveableStateRegistry registry;

        Registry(SaveableStateRegistry registry) {
            this.registry = registry;
        }

        @SuppressWarnings("rawtypes")
        public java.util.Map d() {
            return registry.performSave();
        }
    }
}
