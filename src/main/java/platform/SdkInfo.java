package platform;

/** The Android SDK level, or null where the code does not run on Android. */
public final class SdkInfo {
    public static final Integer sdkInt;

    static {
        Integer value = null;
        try {
            Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (field instanceof Integer && (Integer) field > 0) {
                value = (Integer) field;
            }
        } catch (Throwable ignored) {
        }
        sdkInt = value;
    }

    private SdkInfo() {
    }
}
