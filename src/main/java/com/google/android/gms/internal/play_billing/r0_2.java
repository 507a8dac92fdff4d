package com.google.android.gms.internal.play_billing;

import androidx.room.util.StringUtil;

public final class r0_2 {
    private r0_2() {}

    public static void j(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
