package com.google.android.gms.internal.play_billing;

import android.content.Context;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.license.LicenseStatus;

import java.util.function.BiFunction;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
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

    // App code from here on: the licence status of a device, and a JSON string field.

    /**
     * The licence rules (app.license.LicenseRules), which the app registers at start; until then
     * every device needs the service.
     */
    public static volatile BiFunction<Context, Object, LicenseStatus> licenseRules;

    public static LicenseStatus S(Context context, Object device) {
        BiFunction<Context, Object, LicenseStatus> rules = licenseRules;
        return rules != null ? rules.apply(context, device) : new LicenseStatus(0, false, true);
    }

    /** The field's text when it is a JSON string or other primitive, else "". */
    public static String g(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value instanceof JsonPrimitive) {
            String content = JsonElementKt.getContentOrNull((JsonPrimitive) value);
            return content != null ? content : "";
        }
        return "";
    }

    /** Modifier.alpha. */
    public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }
}
