/*
 * Collects flow values for MoviesViewModel, with the branch fixed by kind at construction. Kind 0
 * takes an active flag: true retries the pending playback after a 500 ms delay, false cancels the
 * running playback job. Kind 1 takes a playlist id and, only when it differs from the current one,
 * resets the category, detail and query state. Any other kind stores an (id, value) pair through
 * PlaylistRepository.storeSelection.
 */
package app.vod;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import kotlinx.coroutines.Job;

import app.sync.PlaylistRepository;

public final class MovieFlowAction implements FlowCollector {
    public final int kind;
    public final MoviesViewModel viewModel;

    @Override
    public final Object emit(Object next, Continuation continuation) {
        switch (kind) {
            case 0: {
                boolean isActive = ((Boolean) next).booleanValue();
                MoviesViewModel model = viewModel;
                if (isActive) {
                    Pair pair = model.pendingPlayback;
                    if (pair != null) {
                        // launchPlayback itself ignores this while stopped or while playbackJob is
                        // still active, so a repeated true emission does not start a second job.
                        model.launchPlayback(((Number) pair.getFirst()).longValue(), (String) pair.getSecond(), 500);
                    }
                } else {
                    Job job = model.playbackJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return L3.z_2.a;
            }
            case 1: {
                Long l = (Long) next;
                MoviesViewModel model = viewModel;
                // Comparing first keeps repeated emissions of the same id from wiping the chosen
                // category and the open detail.
                if (!Z3.k_2.a(l, model.selectedId.getValue())) {
                    model.selectedId.setValue(l);
                    // The old category and detail belong to the previous playlist, so both are
                    // cleared together with the query state.
                    model.selectedCategory.setValue(null);
                    model.movieDetail.setValue(null);
                    model.refresher.reset();
                }
                return L3.z_2.a;
            }
            default: {
                Pair pair = (Pair) next;
                long longValue = ((Number) pair.getFirst()).longValue();
                String value = (String) pair.getSecond();
                Object result = PlaylistRepository.storeSelection(viewModel.repository, longValue, value, continuation);
                // If storeSelection suspends, the suspension marker is handed back so the caller
                // waits; otherwise emit reports Unit.
                return result != Q3.a_2.COROUTINE_SUSPENDED ? L3.z_2.a : result;
            }
        }
    }

    public MovieFlowAction(MoviesViewModel moviesViewModel, int i) {
        kind = i;
        viewModel = moviesViewModel;
    }
}
