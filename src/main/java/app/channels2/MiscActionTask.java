/*
 * Implements the no-argument callback a_2 as a set of small UI actions picked by `kind`, each
 * applying the stored `arg` to the stored `target`. Depending on the kind, target is a callback,
 * menu actions, a player or a view model. In turn, arg is either the value passed to it or a
 * MutableState to update. Kinds outside 0 to 12 throw IllegalArgumentException naming the kind.
 */
package app.channels2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import L3.z_2;
import Y3.a_2;
import kotlin.jvm.functions.Function1;
import app.AppGlobals;
import app.channels3.ChannelRow;
import app.model.MenuActions;
import app.model.MenuItem;
import app.playback2.PlayerScreen;
import app.playback2.PlayerTrack;
import app.playlist.SyncContext;
import app.series.SeriesViewModel;
import app.ui.settings.PinScreenKt;
import app.vod.MovieDetail;
import app.vod.MoviesViewModel;

import androidx.media3.exoplayer.ExoPlayer;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;



public final class MiscActionTask implements a_2 {
    /**
     * Its runtime type must match what the chosen kind casts it to, or a() throws
     * ClassCastException.
     */
    public final Object target;
    public final Object arg;
    public final int kind;

    public MiscActionTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object a() {
        Unit unit = z_2.a;
        Object target = this.target;
        Object arg = this.arg;
        switch (this.kind) {
            case 0:
                ((Function1) target).invoke((InsertVodBatch) arg);
                return unit;
            case 1:
                ((Function1) target).invoke(((ChannelRow) arg).channel);
                return unit;
            case 2:
                ((Function1) ((MenuActions) target).onSelect).invoke((MenuItem) arg);
                return unit;
            case 3:
                ((Function0) ((MenuActions) target).onDismiss).invoke();
                ((MutableState) arg).setValue(Boolean.FALSE);
                return unit;
            case 4:
                ((Function1) target).invoke((String) arg);
                return unit;
            case 5:
                float dotSize = PinScreenKt.pinDotSize;
                MutableState mutableState = (MutableState) arg;
                String str = (String) mutableState.getValue();
                // The entered text is read and the holder is cleared before the callback receives
                // the old text, so the field is already empty while the callback runs.
                mutableState.setValue("");
                ((Function1) target).invoke(str);
                return unit;
            case 6:
                ((ExoPlayer) target).setPlayWhenReady(!((ExoPlayer) target).getPlayWhenReady());
                PlayerScreen.writeBoolean((MutableState) arg, true);
                return unit;
            case 7:
                ((Function1) target).invoke((PlayerTrack) arg);
                return unit;
            case 8:
                ((MutableState) arg).setValue((PlaylistEntity) target);
                return unit;
            case 9:
                ((SyncContext) target).selection.setValue(null);
                // Clears the sync context's selection and the global current channel before
                // raising the flag in arg.
                AppGlobals.currentChannel.setValue(null);
                ((MutableState) arg).setValue(Boolean.TRUE);
                return unit;
            case 10:
                ((MutableState) arg).setValue(Boolean.TRUE);
                ((SeriesViewModel) target).seriesDetails.setValue(null);
                return unit;
            case 11:
                VodEntity vodEntity = ((MovieDetail) arg).film;
                ((MoviesViewModel) target).startPlayback(vodEntity);
                return unit;
            case 12:
                ((MutableState) arg).setValue(Boolean.TRUE);
                ((MoviesViewModel) target).movieDetail.setValue(null);
                return unit;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
