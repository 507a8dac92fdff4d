package pin;

/** The PIN pads' shared lockout (support.Support) under the name the keypad reads it by. */
public final class PinLockout extends support.Support {
    private PinLockout() {
    }
}
