/*
 * Runs one of several small actions on the target object, chosen by the kind code given at
 * construction, and returns that action's result through the single method a. Some kinds only read
 * state: a scroll position, a Float, or whether a result list is non-empty. Others change state:
 * clearing a selection, disabling a track type on a player, starting a sync, requesting focus or
 * updating a cache entry. The target must be of the type its kind expects, or the cast fails and
 * that exception is rethrown from a.
 */
package app.flag;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Pair;
import app.AppGlobals;
import app.cache.CacheRegistry;
import app.channels3.ChannelListViewModel;
import app.playlist.SyncContext;
import app.playlist.TransactionRunner;
import app.series.SeriesSearchState;
import app.sync.PlaylistRepository;
import app.vod.ProgramGroup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.zip.ZipInputStream;

public final class BackgroundTask implements Y3.a_2 {
    /**
     * Selects the branch in a. Kinds 9 to 11, and any other code without its own case, fall to the
     * default branch, so their target must be a PlaylistRepository.
     */
    public final int kind;
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object obj = this.target;
        // Checked exceptions from the decode and zip paths are rethrown unchanged.
        try {
            switch (kind) {
                case 0:
                    androidx.compose.foundation.lazy.grid.LazyGridState pagePool = (androidx.compose.foundation.lazy.grid.LazyGridState) obj;
                    Integer firstIndex = pagePool.getFirstVisibleItemIndex();
                    // The second value of the pair is the index of the grid item that B0 yields
                    // from the visible items, or -1 when it yields null. ImagePreloader.emit
                    // treats a negative second value as nothing to preload.
                    androidx.compose.foundation.lazy.grid.LazyGridItemInfo pageEntry = (androidx.compose.foundation.lazy.grid.LazyGridItemInfo) M3.n_2.B0((List) pagePool.getLayoutInfo().getVisibleItemsInfo());
                    return new Pair(firstIndex, Integer.valueOf(pageEntry != null ? pageEntry.getIndex() : -1));
                case 1:
                    return (Float) obj;
                case 2:
                    ((ChannelListViewModel) obj).getSelectedChannelId().setValue(null);
                    return L3.z_2.a;
                case 3:
                    return ((LazyListState) obj).getFirstVisibleItemIndex();
                case 4:
                    ExoPlayer exoPlayer = (ExoPlayer) obj;
                    exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, true).build());
                    return L3.z_2.a;
                case 5:
                    AppGlobals.currentChannel.setValue(null);
                    SyncContext syncContext = (SyncContext) obj;
                    // The sync is launched only while isSyncing is false, so a repeated call
                    // during a running sync starts no second TransactionRunner. currentChannel is
                    // cleared in either case.
                    if (!((Boolean) syncContext.isSyncing.getValue()).booleanValue()) {
                        k4.D_2.w(androidx.lifecycle.S_2.h(syncContext), null, null, new TransactionRunner(syncContext, null), 3);
                    }
                    return L3.z_2.a;
                case 6:
                    try {
                        ((FocusRequester) obj).requestFocus();
                    } catch (Throwable error) {
                        // A throwable from requestFocus is handed to L3.a_2.b here instead of
                        // propagating straight out of a.
                        L3.a_2.b(error);
                    }
                    return L3.z_2.a;
                case 7:
                    return Boolean.valueOf(!((SeriesSearchState) obj).results.isEmpty());
                case 8:
                    return Boolean.valueOf(!((ProgramGroup) obj).items.isEmpty());
                case 12:
                    // Per ZipInputStream, this returns null once the stream has no more entries.
                    return ((ZipInputStream) obj).getNextEntry();
                default:
                    CacheRegistry.update(((PlaylistRepository) obj).cacheKey);
                    return 5;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
