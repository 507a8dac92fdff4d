/*
 * Maps one combined emission of a playlist list, an optional selected id and a channel count to a
 * SettingsUiState. n copies the three inputs into a fresh instance and runs invokeSuspend at once.
 * That looks for the playlist whose id equals the selected one, and if there is none it uses
 * M3.n_2.v0 of the list.
 */
package app.settings;

import L3.z_2;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import Y3.g_2;

import java.util.Iterator;
import java.util.List;

public final class ResolvePlaylistAction extends SuspendLambda implements g_2 {
    public List playlists;
    public Long selectedId;
    public int channelCount;

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        List list = this.playlists;
        Long l2 = this.selectedId;
        int i2 = this.channelCount;
        PlaylistEntity playlist = null;
        // A null selection skips the search, so the result depends only on the fallback.
        if (l2 != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Ids compare as primitive longs. If the list holds duplicate ids, the first match
                // wins.
                if (((PlaylistEntity) next).getId() == l2.longValue()) {
                    playlist = (PlaylistEntity) next;
                    break;
                }
            }
        }
        // Falls back to the first playlist when none matches the selected id
        if (playlist == null) {
            playlist = (PlaylistEntity) M3.n_2.v0(list);
        }
        // Mask 4 sets neither default bit 1 nor bit 2, so the found playlist and channelCount pass
        // through unchanged and isPremium starts false.
        return new SettingsUiState(playlist, i2, 4);
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        Continuation continuation = (Continuation) obj4;
        // A new instance per emission keeps each combination's inputs apart. Arity 4 matches the
        // four arguments of n, the last being the continuation.
        ResolvePlaylistAction resolvePlaylistAction = new ResolvePlaylistAction(4, continuation);
        resolvePlaylistAction.playlists = (List) obj;
        resolvePlaylistAction.selectedId = (Long) obj2;
        resolvePlaylistAction.channelCount = ((Number) obj3).intValue();
        return resolvePlaylistAction.invokeSuspend(z_2.a);
    }

    public ResolvePlaylistAction(int i2, Continuation continuation) {
        super(i2, continuation);
    }
}
