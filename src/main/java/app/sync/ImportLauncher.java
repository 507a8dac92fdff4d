/*
 * A Function0 that, when autoStart is set, builds a SeriesCategoriesFetcher from the client, the
 * shared vodInFlight flag and the repository. It starts the fetcher with async in the repository's
 * scope and stores the Deferred in jobHolder for the caller. With autoStart false it does nothing,
 * and jobHolder keeps whatever it held before.
 */
package app.sync;

import app.activation.XtreamClient;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;

// When enabled, starts the series-categories fetch in the repository scope and keeps
// its Deferred in jobHolder
public final class ImportLauncher
implements Function0 {
    public final boolean autoStart;
    public final Ref.ObjectRef jobHolder;
    public final PlaylistRepository repository;
    public final XtreamClient client;
    public final AtomicBoolean vodInFlight;

    public ImportLauncher(boolean autoStart, Ref.ObjectRef jobHolder, PlaylistRepository repository, XtreamClient client, AtomicBoolean vodInFlight) {
        this.autoStart = autoStart;
        this.jobHolder = jobHolder;
        this.repository = repository;
        this.client = client;
        this.vodInFlight = vodInFlight;
    }

    @Override
    public final Object invoke() {
        if (autoStart) {
            PlaylistRepository repo = this.repository;
            AtomicBoolean vodMutex = this.vodInFlight;
            XtreamClient xtreamClient = this.client;
            SeriesCategoriesFetcher loadTask = new SeriesCategoriesFetcher(xtreamClient, vodMutex, repo, null);
            // EmptyCoroutineContext adds nothing to the scope's context, and the default start
            // schedules the fetch at once, so it runs alongside whatever the caller does next.
            Deferred job = BuildersKt.async(repo.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loadTask);
            this.jobHolder.element = job;
        }
        return Unit.INSTANCE;
    }
}
