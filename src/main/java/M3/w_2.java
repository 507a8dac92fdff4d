package M3;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class w_2 {
    private w_2() {}

    @SuppressWarnings("rawtypes")
    public static final Map g = MapsKt.emptyMap();
}
