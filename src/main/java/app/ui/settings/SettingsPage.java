package app.ui.settings;

/** The PIN setup steps under the name the setup's back and success actions use. */
public final class SettingsPage {
    public static final PinSetupStep CHOICE = PinSetupStep.CHOICE;
    public static final PinSetupStep VERIFY = PinSetupStep.VERIFY;
    public static final PinSetupStep CREATE = PinSetupStep.CREATE;
    public static final PinSetupStep REMOVE = PinSetupStep.REMOVE;

    private SettingsPage() {
    }
}
