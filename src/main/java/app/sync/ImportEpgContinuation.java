/*
 * Holds the suspended state of PlaylistRepository.importEpg: start and end milliseconds plus
 * untyped playlist, url and state slots. invokeSuspend stores the resume value, sets the label's
 * top bit and re-enters importEpg with 0L, null and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the importEpg() method
public final class ImportEpgContinuation extends ContinuationImpl {
    public Object resumeResult;
    public long startMillis;
    public long endMillis;
    public Object playlist;
    public Object url;
    public Object state;

    public int resumeLabel;
    public final PlaylistRepository owner;

    public ImportEpgContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.importEpg(0L, null, this);
    }
}
