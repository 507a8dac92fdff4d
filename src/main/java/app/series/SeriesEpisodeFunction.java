/*
 * Deferred call to a composable that stores its arguments and replays them when g is invoked with
 * a Composer. Kind 0 treats first as an EpisodeEntity and second as a Function0 and draws
 * SeriesScreensKt.EpisodeItem. Any other kind treats both as strings and draws
 * PlaylistDetailsScreen.showDetailRow.
 */
package app.series;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import app.settings.PlaylistDetailsScreen;
import com.telrevo.iptvqueen.data.db.EpisodeEntity;

public final class SeriesEpisodeFunction implements Y3.e_2 {
    public final int kind;
    /**
     * Its type depends on kind; a value that does not match the kind's cast throws
     * ClassCastException in g.
     */
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public SeriesEpisodeFunction(Object first, Object second, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                EpisodeEntity episodeEntity = (EpisodeEntity) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = this.modifier;
                int i = this.defaultFlags;
                // The stored changedFlags are passed on with the lowest bit set through K.d_2.c0,
                // while defaultFlags go through unchanged.
                SeriesScreensKt.EpisodeItem(episodeEntity, function0, modifier, composer, K.d_2.c0(this.changedFlags | 1), i);
                return L3.z_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                String str = (String) this.first;
                String str2 = (String) this.second;
                Modifier modifier2 = this.modifier;
                int i2 = this.defaultFlags;
                // Same flag handling as the episode branch; the Integer argument of g is only
                // cast, never read.
                PlaylistDetailsScreen.showDetailRow(str, str2, modifier2, composer2, K.d_2.c0(this.changedFlags | 1), i2);
                return L3.z_2.a;
        }
    }
}
