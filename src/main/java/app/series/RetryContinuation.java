package app.series;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SeriesViewModel.loadEpisodes. It keeps the resumed result and the label between
 * suspensions.
 */
public final class RetryContinuation extends ContinuationImpl {

    public final SeriesViewModel repo;
    public Object result;
    public int label;

    public RetryContinuation(SeriesViewModel repo, ContinuationImpl continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call so loadEpisodes continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return repo.loadEpisodes(0L, null, false, this);
    }
}
