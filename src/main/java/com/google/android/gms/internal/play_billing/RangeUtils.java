package com.google.android.gms.internal.play_billing;

/** Range helpers under their readable name (see r0_2). */
public final class RangeUtils {
    private RangeUtils() {}

    public static float coerceIn(float value, float min, float max) {
        return r0_2.s(value, min, max);
    }
}
