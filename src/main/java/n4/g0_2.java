package n4;

import kotlinx.coroutines.flow.SharingStarted;

public final class g0_2 {
    private g0_2() {}

    /** SharingStarted.WhileSubscribed(stopTimeoutMillis); bit 1 of the mask leaves replayExpiration at its default. */
    public static SharingStarted a(int defaults, long stopTimeoutMillis) {
        return SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }
}
