/*
 * Coroutine body that copies whether a playlist exists into the queen_boot shared preferences,
 * under the key has_playlist. It does nothing while the count is -1 and treats any count above
 * zero as present. It writes only when the stored flag differs, so repeated runs with the same
 * answer cause no write.
 */
package app.epg.flow;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import Z3.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SavePlaylistFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MutableState $hasPlaylist;

    public SavePlaylistFlagCoroutine(Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$hasPlaylist = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePlaylistFlagCoroutine(this.$context, this.$hasPlaylist, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePlaylistFlagCoroutine savePlaylistFlagCoroutine = (SavePlaylistFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        savePlaylistFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object results) {
        L3.a_2.e(results);
        State hasPlaylist = this.$hasPlaylist;
        if (((Number) hasPlaylist.getValue()).intValue() != -1) {
            // For example, a count of 2 stores true and a count of 0 stores false. Negative counts
            // other than -1 also store false.
            boolean present = ((Number) hasPlaylist.getValue()).intValue() > 0;
            Context context = this.$context;
            Intrinsics.e("context", context);
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("queen_boot", 0);
            if (sharedPreferences.getBoolean("has_playlist", false) != present) {
                // apply() makes the new value visible in memory at once, but writes it to disk in
                // the background.
                sharedPreferences.edit().putBoolean("has_playlist", present).apply();
            }
        }
        return Unit.INSTANCE;
    }
}
