package app.flag;

/** Sizes shared with the keyboard. */
public final class KeyboardDefaults {
    /** The height of a key, in dp. */
    public static final float keyHeight = 48;

    private KeyboardDefaults() {
    }
}
