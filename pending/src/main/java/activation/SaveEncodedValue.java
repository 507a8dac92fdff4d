package activation;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;

/** Stores a new parental PIN, encoded. */
public final class SaveEncodedValue extends PreferenceEdit {
    public final String value;

    public SaveEncodedValue(String value, Continuation<Object> completion) {
        super(completion);
        this.value = value;
    }

    @Override
    PreferenceEdit copy(Continuation<Object> completion) {
        return new SaveEncodedValue(value, completion);
    }

    @Override
    void apply(MutablePreferences prefs) {
        prefs.set(ChannelPreferenceKeys.Companion.getPIN_HASH(), ChannelPreferenceKeys.encodePin(value));
    }
}
