package com.google.android.gms.internal.play_billing;

/** Int range helpers under their readable name. */
public final class IntRanges {
    private IntRanges() {}

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
