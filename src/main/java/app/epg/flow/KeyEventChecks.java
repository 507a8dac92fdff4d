package app.epg.flow;

import android.view.KeyEvent;

/** The key-down test of the key filters. */
public final class KeyEventChecks {
    private KeyEventChecks() {}

    public static boolean matchesType(KeyEvent event, String name, KeyEvent same, int type) {
        return EventChecks.isKeyAction(event, name, same, type);
    }
}
