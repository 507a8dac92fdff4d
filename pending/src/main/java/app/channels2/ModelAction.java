package app.channels2;

import androidx.compose.runtime.MutableState;

import app.vod.MovieDetail;
import app.vod.MoviesViewModel;

/** The film detail's buttons: kind 11 plays the film shown, kind 12 closes the detail. */
public final class ModelAction implements Y3.a_2 {
    public final MoviesViewModel model;
    public final int kind;
    public final Object arg;

    public ModelAction(MoviesViewModel model, int kind, Object arg) {
        this.model = model;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object a() {
        if (this.kind == 11) {
            MovieDetail detail = (MovieDetail) this.arg;
            if (detail != null) {
                this.model.startPlayback(detail.film);
            }
        } else {
            // The screen returns focus to the grid item the detail was opened from.
            ((MutableState) this.arg).setValue(Boolean.TRUE);
            this.model.movieDetail.setValue(null);
        }
        return L3.z_2.a;
    }
}
