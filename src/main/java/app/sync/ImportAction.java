/*
 * One-argument callback that takes an opened InputStream and runs the whole playlist import for it
 * as an ImportRunnable inside the database's runInTransaction. The Ref holders for the EPG url and
 * the two counters, and the seen-id set, are passed on by reference. What the import writes into
 * them is therefore visible to whoever built this action once invoke returns.
 */
package app.sync;

import kotlin.jvm.internal.Ref;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import java.io.InputStream;
import java.util.HashSet;

public final class ImportAction implements Y3.c_2 {
    public final PlaylistRepository repository;
    public final PlaylistEntity playlist;
    public final Ref.ObjectRef epgUrl;
    public final Ref.IntRef channelCounter;
    public final Ref.IntRef vodCounter;
    public final boolean skipDelay;
    public final kotlinx.coroutines.Job job;
    public final HashSet seenStreamIds;

    public ImportAction(PlaylistRepository PlaylistRepository, PlaylistEntity playlist, Ref.ObjectRef ref, Ref.IntRef channelCounter, Ref.IntRef vodCounter, boolean z, kotlinx.coroutines.Job job, HashSet hashSet) {
        this.repository = PlaylistRepository;
        this.playlist = playlist;
        this.epgUrl = ref;
        this.channelCounter = channelCounter;
        this.vodCounter = vodCounter;
        this.skipDelay = z;
        this.job = job;
        this.seenStreamIds = hashSet;
    }

    @Override
    public final Object invoke(Object obj) {
        InputStream inputStream = (InputStream) obj;
        Z3.k_2.e("stream", inputStream);
        // Clearing old rows and saving new ones happen inside a single runInTransaction call
        // rather than as separate writes.
        this.repository.database.runInTransaction(new ImportRunnable(this.repository, this.playlist, this.epgUrl, this.channelCounter, this.vodCounter, inputStream, this.skipDelay, this.job, this.seenStreamIds));
        return L3.z_2.a;
    }

}
