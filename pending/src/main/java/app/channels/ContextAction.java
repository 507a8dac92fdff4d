package app.channels;

import android.content.Context;

import app.channels2.SettingsIntentLauncher;

/** Opens a link or a system screen; the kinds are SettingsIntentLauncher's (4 is the privacy policy). */
public final class ContextAction implements Y3.a_2 {
    public final SettingsIntentLauncher launcher;

    public ContextAction(Context context, int kind) {
        this.launcher = new SettingsIntentLauncher(context, kind);
    }

    @Override
    public final Object a() {
        return this.launcher.a();
    }
}
