package pin;

import android.os.SystemClock;

/**
 * Wrong PIN entries, counted across every PIN pad: after five in a row the pads lock until
 * lockedUntil (elapsed-realtime ms).
 */
public final class PinLockout {
    public static int failedAttempts;
    public static long lockedUntil;

    private PinLockout() {
    }

    /** Whole seconds left in the lockout, rounded up; 0 when the pads are open. */
    public static int remainingSeconds() {
        long left = lockedUntil - SystemClock.elapsedRealtime();
        return left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }
}
