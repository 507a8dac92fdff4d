package activation;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

/** Removes the parental PIN, and with it every channel lock. */
public final class RemoveLockedChannelsStep extends PreferenceEdit {
    public RemoveLockedChannelsStep(int arity, Continuation<Object> completion) {
        super(completion);
    }

    @Override
    PreferenceEdit copy(Continuation<Object> completion) {
        return new RemoveLockedChannelsStep(2, completion);
    }

    @Override
    void apply(MutablePreferences prefs) {
        prefs.remove(ChannelPreferenceKeys.Companion.getPIN_HASH());
        ArrayList<Preferences.Key<?>> locked = new ArrayList<>();
        for (Preferences.Key<?> key : prefs.asMap().keySet()) {
            if (key.getName().startsWith("locked_channels_")) {
                locked.add(key);
            }
        }
        for (Preferences.Key<?> key : locked) {
            prefs.remove(key);
        }
    }
}
