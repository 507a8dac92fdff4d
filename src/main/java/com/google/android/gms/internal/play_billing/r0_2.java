package com.google.android.gms.internal.play_billing;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.util.StringUtil;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class r0_2 {
    private r0_2() {}

    /** The cached Icons.Filled.SkipNext vector, built on first use. */
    public static ImageVector b;

    public static void j(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static int t(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float s(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long u(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long p(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int o(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static IntRange V(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }
}
