package app.flag;

/**
 * Scale factors computed from the screen width and height.
 */
public final class ScreenScaleFactors extends C2.s0 {
    /**
     * Width and height are the raw values passed in; every scale below is derived from them once,
     * in the constructor.
     */
    public final float width;
    public final float height;
    public final boolean useMinPadding;
    // Baseline scale used for sizes.
    public final float baseScale;
    public final float spacingScale;
    public final float iconScale;
    public final float widthScale;
    public final float fontScale;
    // The same factors under the names the screens read: scale, factor and posterScale are the
    // base scale, horizontalScale the width scale, screenWidth the width and baseSize the height.
    public final float factor;
    public final float posterScale;
    public final float horizontalScale;
    public final float screenWidth;
    public final float baseSize;
    // verticalScale is the height ratio clamped to 0.6..1.35; textScale the clamped font scale.
    public final float verticalScale;
    public final float textScale;

    public ScreenScaleFactors(float width, float height, boolean useMinPadding, float fontScale) {
        this.width = width;
        this.height = height;
        this.useMinPadding = useMinPadding;
        // Ratios are taken against a 960 x 540 reference. For example, 1920 x 540 gives widthRatio
        // 2.0 and heightRatio 1.0.
        float widthRatio = width / 960.0F;
        float heightRatio = height / 540.0F;
        // The smaller ratio lets the tighter axis decide, so 1920 x 540 uses 1.0 for the shared
        // scales.
        float min = Math.min(widthRatio, heightRatio);
        baseScale = com.google.android.gms.internal.play_billing.r0_2.s(min, 0.5F, 1.25F);
        spacingScale = com.google.android.gms.internal.play_billing.r0_2.s(min, 0.75F, 1.2F);
        this.iconScale = com.google.android.gms.internal.play_billing.r0_2.s(min, 0.85F, 1.15F);
        this.verticalScale = com.google.android.gms.internal.play_billing.r0_2.s(heightRatio, 0.6F, 1.35F);
        widthScale = com.google.android.gms.internal.play_billing.r0_2.s(widthRatio, 0.6F, 1.3F);
        this.fontScale = com.google.android.gms.internal.play_billing.r0_2.s(fontScale, 1.0F, 1.35F);
        this.d = baseScale;
        this.scale = baseScale;
        this.factor = baseScale;
        this.posterScale = baseScale;
        this.horizontalScale = widthScale;
        this.screenWidth = width;
        this.baseSize = height;
        this.textScale = this.fontScale;
    }

    // Helper for linear interpolation
    public final float interpolate(float low, float mid, float high) {
        // A heightFactor of 0 yields low, 1 yields mid and 2 yields high, so low is the value for
        // tall screens. For example, with low 10, mid 20, high 40 and height 400: factor 1.5,
        // result 30.
        float heightFactor = heightFactor();
        return heightFactor <= 1.0F ? (mid - low) * heightFactor + low : mid + (heightFactor - 1.0F) * (high - mid);
    }

    /** interpolateSp under the name the sidebar calls. */
    public final long scaledSp(long low, long mid, long high) {
        return interpolateSp(low, mid, high);
    }

    // Same interpolation for text sizes, returned in sp.
    public final long interpolateSp(long low, long mid, long high) {
        // This uses the same breakpoints as interpolate, applied to the converted low, mid and
        // high values.
        float heightFactor = heightFactor();
        float value;
        if (heightFactor <= 1.0F) {
            float start = Q0.m_2.c(low);
            value = (Q0.m_2.c(mid) - Q0.m_2.c(low)) * heightFactor + start;
        } else {
            float start = Q0.m_2.c(mid);
            value = (heightFactor - 1.0F) * (Q0.m_2.c(high) - Q0.m_2.c(mid)) + start;
        }
        return n3.a_2.g0(4294967296L, value);
    }

    /**
     * Returns 0 whenever useMinPadding is false. Otherwise the icon size and an eighth of the
     * height are combined; a height of 400 gives 50.
     */
    public final float computeMinPadding() {
        float minPadding;
        if (useMinPadding) {
            float iconSize = UiDefaults.LocalIconSize;
            Q0.e_2 iconDp = new Q0.e_2(iconSize);
            float heightPart = height / 8;
            minPadding = ((Q0.e_2) Q1.u_2.I(iconDp, new Q0.e_2(heightPart))).g;
        } else {
            minPadding = 0;
        }
        return minPadding;
    }

    // 0 for heights of 540 and more, rising to 1 at 480 and to 2 at 320 and below.
    public final float heightFactor() {
        float height = this.height;
        // Both sides meet at 480, where each gives 1.0, so the curve is continuous. A height of
        // 500 gives 40 / 60, about 0.67.
        return height >= 540.0F ? 0.0F
                : height >= 480.0F ? (540.0F - height) / 60.0F : height >= 320.0F ? 1.0F + (480.0F - height) / 160.0F : 2.0F;
    }

    public final float coerceSize(float size, float widthFactor, float minWidth) {
        // For example, width 800 with widthFactor 0.5 gives a cap of 400, and size 300 with
        // widthScale 1.2 gives 360, which stays under it.
        float maxWidth = width * widthFactor;
        float scaledWidth = size * widthScale;
        Q0.e_2 capped = new Q0.e_2(scaledWidth);
        Q0.e_2 maxDp = new Q0.e_2(maxWidth);
        if (capped.compareTo(maxDp) > 0) {
            capped = maxDp;
        }
        Q0.e_2 lower = (Q0.e_2) Q1.u_2.I(new Q0.e_2(minWidth), new Q0.e_2(maxWidth));
        return (capped.compareTo(lower) < 0 ? lower : capped).g;
    }

    // Helper to scale using baseScale but without cap
    public final float scaleByFactor(float size) {
        return size * baseScale;
    }

    /**
     * When useMinPadding is false the floor is 0, so only negative sizes are raised.
     */
    public final float atLeastMinimum(float size) {
        Q0.e_2 sizeDp = new Q0.e_2(size);
        float minPadding = computeMinPadding();
        Q0.e_2 minDp = new Q0.e_2(minPadding);
        return (sizeDp.compareTo(minDp) < 0 ? minDp : sizeDp).g;
    }

    @Override
    public final float a(float low, float mid, float high) {
        return interpolate(low, mid, high);
    }

    @Override
    public final float e(float size, float widthFactor, float minWidth) {
        return coerceSize(size, widthFactor, minWidth);
    }

    @Override
    public final float g(float size) {
        return atLeastMinimum(size);
    }

    /** A size for tall, medium and short screens (see interpolate). */
    public final float pick(float tall, float medium, float shortScreen) {
        return interpolate(tall, medium, shortScreen);
    }

    /** A size scaled by the base scale. */
    public final float scaled(float size) {
        return scaleByFactor(size);
    }

    /** A size for tall, medium and short screens, under the name the settings screens call. */
    public final float scaled(float tall, float medium, float shortScreen) {
        return interpolate(tall, medium, shortScreen);
    }

    /** A width scaled with the screen, capped at a fraction of the screen width (see coerceSize). */
    public final float widthFraction(float size, float widthFactor, float minWidth) {
        return coerceSize(size, widthFactor, minWidth);
    }

    /** The same as widthFraction. */
    public final float responsive(float size, float widthFactor, float minWidth) {
        return coerceSize(size, widthFactor, minWidth);
    }
}
