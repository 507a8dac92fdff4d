package update;

import app.core.UpdateManager;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The update state as the progress callback reads it: {@link UpdateManager#state}. */
public final class UpdateStatus {
    private UpdateStatus() {}

    public static final MutableStateFlow state = UpdateManager.state;
}
