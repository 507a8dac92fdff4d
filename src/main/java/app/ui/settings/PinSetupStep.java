package app.ui.settings;

/**
 * The steps of PIN setup, in the order PinSetup switches on: the choice dialog, checking the
 * current PIN before a change, typing the new PIN twice, and checking the current PIN before it is
 * removed.
 */
public enum PinSetupStep {
    CHOICE,
    VERIFY,
    CREATE,
    REMOVE
}
