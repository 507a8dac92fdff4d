package app.lock;

import app.ui.settings.PinSetupStep;

/** What the PIN pad asks for: a new PIN (none stored yet) or the stored one; steps of the PIN setup. */
public final class LockMode {
    public static final PinSetupStep CREATE = PinSetupStep.CREATE;
    public static final PinSetupStep VERIFY = PinSetupStep.VERIFY;

    private LockMode() {
    }
}
