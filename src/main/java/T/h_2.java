package T;

import java.util.Map;
import java.util.Set;

/** SaveableStateHolderImpl's parts a disposed entry is saved into: saved states, and the live registries. */
@SuppressWarnings("rawtypes")
public final class h_2 {
    public final Map a;
    public final Set b;

    public h_2(Map savedStates, Set registries) {
        this.a = savedStates;
        this.b = registries;
    }
}
