/*
 * Suspend lambda whose kind picks one of two jobs, each run at once by invoke on a fresh instance.
 * Kinds 0 to 6 pack an id and a name into a Pair of Long and String. Any other kind looks up a
 * playlist id in a list. The lookup returns the matching playlist's id, else the id of the entity
 * that M3.n_2.v0 returns for the list, else null.
 */
package app.channels3;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PlaylistIdLookup extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public long id;
    public Object value;
    public final int kind;

    /**
     * size is the arity handed to SuspendLambda; invoke always passes 3.
     */
    public PlaylistIdLookup(int size, Continuation completion, int kind) {
         super(size, completion);
        this.kind = kind;
    }

    // Kinds 0-6 pair an id with a name; any other kind picks a playlist id from a list
    @Override
    public final Object invoke(Object idArg, Object valueArg, Object continuationArg) {
        // idArg must be a Number; a null throws on longValue.
        Number number = (Number) idArg;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                long l = number.longValue();
                String name = (String) valueArg;
                Continuation continuation = (Continuation) continuationArg;
                PlaylistIdLookup lookup = new PlaylistIdLookup(3, continuation, this.kind);
                lookup.id = l;
                lookup.value = name;
                return lookup.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                long l = number.longValue();
                List playlists = (List) valueArg;
                Continuation continuation = (Continuation) continuationArg;
                // The list path forces kind 7 so that invokeSuspend also takes its default branch.
                PlaylistIdLookup lookup = new PlaylistIdLookup(3, continuation, 7);
                lookup.id = l;
                lookup.value = playlists;
                return lookup.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                ResultKt.throwOnFailure(result);
                long id = this.id;
                String name = (String) this.value;
                Long boxedId = new Long(id);
                return new Pair(boxedId, name);
            }
            default: {
                ResultKt.throwOnFailure(result);
                long id = this.id;
                List playlists = (List) this.value;
                // A linear scan stops at the first element whose id equals the wanted one, so with
                // duplicate ids the first wins. Each element must be a PlaylistEntity, or the cast
                // throws. Example: ids 3 and 5 with id 5 give 5, while id 9 finds nothing and goes
                // to the fallback.
                Iterator iterator = playlists.iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (((PlaylistEntity) candidate).getId() == id) {
                        match = candidate;
                        break;
                    }
                }
                Long selectedId = null;
                PlaylistEntity entity = (PlaylistEntity) match;
                if (entity != null) {
                    selectedId = new Long(entity.getId());
                } else {
                    // An empty list also reaches this fallback; null is returned when the fallback
                    // is null too.
                    PlaylistEntity fallback = (PlaylistEntity) M3.n_2.v0(playlists);
                    if (fallback != null) {
                        selectedId = new Long(fallback.getId());
                    }
                }
                return selectedId;
            }
        }
    }
}
