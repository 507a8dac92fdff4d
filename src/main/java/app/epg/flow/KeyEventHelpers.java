package app.epg.flow;

import android.view.KeyEvent;

/** The key-down test of the app's key filters. */
public final class KeyEventHelpers {
    private KeyEventHelpers() {}

    public static boolean isEventType(KeyEvent event, String name, KeyEvent same, int type) {
        return EventChecks.isKeyAction(event, name, same, type);
    }
}
