package app.store;

import app.AppGlobals;
import app.device.NameStore;

import kotlinx.coroutines.flow.StateFlow;

/** App-wide stores the settings screens read. */
public final class AppState {
    private AppState() {}

    private static NameStore nameStore;

    /** The device's activation record, as the status banner shows it. */
    public static final StateFlow deviceInfo = AppGlobals.activationState;

    /** The store of the parental PIN, created on first use. */
    public static synchronized NameStore nameStore() {
        if (nameStore == null) {
            nameStore = new NameStore(AppGlobals.getAppContext());
        }
        return nameStore;
    }
}
