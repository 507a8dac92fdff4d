/*
 * Flow collector that applies each emitted value to a SeriesViewModel, with the kind deciding what
 * the value means. Kind 0 takes a Boolean that restarts the last search or cancels syncJob. Kind 1
 * takes a playlist id to import series for, and kind 2 a possibly null playlist id to switch to.
 * Any other kind takes a pair of id and string to load series with.
 */
package app.series;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import app.sync.PlaylistRepository;
import app.sync.SeriesImport;

public final class SeriesStateAction implements FlowCollector {
    public final int kind;
    public final SeriesViewModel viewModel;

    public SeriesStateAction(SeriesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SeriesViewModel seriesViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SeriesViewModel seriesViewModel2 = seriesViewModel;
                if (booleanValue) {
                    // Restarts from the stored pair of id and string, passing 500 as the third
                    // argument; with no stored request nothing happens.
                    Pair pair = seriesViewModel2.lastRequest;
                    if (pair != null) {
                        seriesViewModel2.startSearch(((Number) pair.getFirst()).longValue(), (String) pair.getSecond(), 500);
                    }
                } else {
                    // A false value stops the running job, if there is one, without clearing
                    // lastRequest, so a later true can restart it.
                    kotlinx.coroutines.Job job = seriesViewModel2.syncJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return L3.z_2.a;
            case 1:
                long longValue = ((Number) obj).longValue();
                Object unit = L3.z_2.a;
                // SeriesImport runs through k4.D_2.F with k4.M_2.b. The COROUTINE_SUSPENDED marker
                // is passed up so the caller suspends, and any finished result is replaced by
                // L3.z_2.a.
                Object result = k4.D_2.F(k4.M_2.b, new SeriesImport(seriesViewModel.repository, longValue, null), continuation);
                Object suspended = Q3.a_2.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            case 2:
                Long l = (Long) obj;
                // Re-emitting the current id is ignored. A new id, including null, is stored
                // first, then category and seriesDetails are reset and searchSource.m is called.
                if (!Z3.k_2.a(l, seriesViewModel.playlistId.getValue())) {
                    seriesViewModel.playlistId.setValue(l);
                    seriesViewModel.category.setValue(null);
                    seriesViewModel.seriesDetails.setValue(null);
                    seriesViewModel.searchSource.m();
                }
                return L3.z_2.a;
            default:
                Pair pair2 = (Pair) obj;
                long longValue2 = ((Number) pair2.getFirst()).longValue();
                Object loadResult = PlaylistRepository.loadSeries(seriesViewModel.repository, longValue2, (String) pair2.getSecond(), continuation);
                // Suspension is passed through; the value of a finished load is discarded.
                return loadResult == Q3.a_2.COROUTINE_SUSPENDED ? loadResult : L3.z_2.a;
        }
    }
}
