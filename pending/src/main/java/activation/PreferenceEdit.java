package activation;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * An edit of the settings store, run by {@code DataStore.edit}: it receives the preferences
 * being written and changes them in place.
 */
abstract class PreferenceEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    private MutablePreferences prefs;

    PreferenceEdit(Continuation<Object> completion) {
        super(2, completion);
    }

    abstract PreferenceEdit copy(Continuation<Object> completion);

    abstract void apply(MutablePreferences prefs);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PreferenceEdit edit = copy((Continuation<Object>) completion);
        edit.prefs = (MutablePreferences) value;
        return (Continuation<Unit>) (Continuation<?>) edit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object prefs, Object completion) {
        PreferenceEdit edit = copy((Continuation<Object>) completion);
        edit.prefs = (MutablePreferences) prefs;
        return edit.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        apply(prefs);
        return Unit.INSTANCE;
    }
}
