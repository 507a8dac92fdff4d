/*
 * Packs several unrelated one-argument callbacks into one class. kind chooses the callback, and
 * the type of the single payload depends on kind. Kinds 0 and 1 test a poster URL against a disk
 * or memory cache. Kinds 2, 4 and 5 build an EffectDisposer for a view model, and kind 3 looks up
 * a FocusRequester for a playlist field. Kind 8 turns a JSON item into an XtreamLive added to a
 * list, and kind 11 stores a string in a reference. Kind 12 finds or builds a StalkerPortal, and
 * any other kind reports progress while a flag is set.
 */
package app.flag;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import app.activation.StalkerPortal;
import app.activation.XtreamLive;
import app.channels3.ChannelListViewModel;
import F2.PlaylistField;
import app.series.SeriesViewModel;
import app.sync.PlaylistLoader;
import app.sync.PlaylistRepository;
import app.vod.MoviesViewModel;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LambdaDispatcher implements Y3.c_2 {
    public final int kind;
    public final Object payload;

    public LambdaDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        // missing stays false unless kind 0 finds no snapshot. found stays null unless kind 12
        // gets a portal, and kind 1 compares it with null when there is no memory cache.
        boolean missing = false;
        Object found = null;
        Unit unit = L3.z_2.a;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                String url = (String) input;
                ConcurrentHashMap.KeySetView cachedUrls = PosterComposablesKt.inFlightUrls;
                // A URL already in inFlightUrls returns false without a disk lookup, and so does a
                // URL whose snapshot is found. Only a URL missing from both the set and the disk
                // cache returns true.
                if (!cachedUrls.contains(url)) {
                    coil.disk.DiskCache diskCache = (coil.disk.DiskCache) payload;
                    // Disk cache entries are keyed by the SHA-256 hex of the URL
                    String key = url;
                    coil.disk.DiskCache.Snapshot snapshot = diskCache.openSnapshot(key);
                    coil.disk.DiskCache.Snapshot entry;
                    if (snapshot != null) {
                        entry = snapshot;
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        // The snapshot goes to J4.d_2.j before the URL joins the set, so later
                        // calls for that URL return false without opening the disk cache again.
                        J4.d_2.j(entry, null);
                        cachedUrls.add(url);
                    } else {
                        missing = true;
                    }
                }
                return missing;
            }
            case 1: {
                String url = (String) input;
                coil.memory.MemoryCache memoryCache = (coil.memory.MemoryCache) payload;
                // Returns true when the memory cache has no entry under a key made of the URL and
                // empty extras. It also returns true when the payload is null, because found is
                // still null there.
                return (memoryCache != null ? memoryCache.get(new coil.memory.MemoryCache.Key(url, java.util.Collections.emptyMap())) : found) == null;
            }
            case 2:
                Z3.k_2.e("$this$DisposableEffect", (DisposableEffectScope) input);
                return new EffectDisposer(1, (ChannelListViewModel) payload);
            case 3: {
                PlaylistField field = (PlaylistField) input;
                Z3.k_2.e("field", field);
                // The field and the payload Map go to M3.B_2.O, and the result is cast to
                // FocusRequester.
                return (FocusRequester) M3.B_2.O(field, (Map) payload);
            }
            case 4:
                Z3.k_2.e("$this$DisposableEffect", (DisposableEffectScope) input);
                return new EffectDisposer(4, (SeriesViewModel) payload);
            case 5:
                Z3.k_2.e("$this$DisposableEffect", (DisposableEffectScope) input);
                return new EffectDisposer(5, (MoviesViewModel) payload);
            case 8: {
                final kotlinx.serialization.json.JsonObject it = (kotlinx.serialization.json.JsonObject) input;
                Z3.k_2.e("item", it);
                // stream_id is read through n0.c_2.d and the four text fields through n0.c_2.H.
                // Each call adds one entry to the payload list, in call order.
                XtreamLive live = new XtreamLive(n0.c_2.d(it, "stream_id"),
                        n0.c_2.H(it, "name"), n0.c_2.H(it, "stream_icon"),
                        n0.c_2.H(it, "epg_channel_id"), n0.c_2.H(it, "category_id"));
                ((ArrayList) payload).add(live);
                return unit;
            }
            case 11: {
                String text = (String) input;
                Z3.k_2.e("it", text);
                ((Ref.ObjectRef) payload).element = text;
                return unit;
            }
            case 12: {
                Long boxedId = (Long) input;
                long id = boxedId;
                final PlaylistRepository repository = (PlaylistRepository) payload;
                // Looks in portalCache under the boxed id first. On a miss, the entity is loaded
                // through k4.D_2.A with a PlaylistLoader, and a portal is built only when the
                // entity is non-null. Null is returned when neither the cache nor the loader
                // yields one.
                StalkerPortal stalkerPortal = (StalkerPortal) repository.portalCache.get(boxedId);
                if (stalkerPortal == null) {
                    PlaylistEntity entity = (PlaylistEntity) k4.D_2.A(k4.M_2.b, new PlaylistLoader(repository, id, null));
                    if (entity != null) {
                        found = repository.buildPortal(entity);
                    }
                } else {
                    found = stalkerPortal;
                }
                return found;
            }
            default: {
                // Reached by kind 13 and by any kind not listed above. The Integer is formatted
                // and passed to setProgress with 0.67, but only while the AtomicBoolean reads
                // true.
                final int n = (Integer) input;
                if (((AtomicBoolean) payload).get()) {
                    PlaylistRepository.setProgress(0.67F, PlaylistRepository.formatProgress(n));
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind 13, which falls through to the default branch. Only the AtomicBoolean is kept as
     * payload.
     */
    public LambdaDispatcher(AtomicBoolean payload, PlaylistRepository repository) {
        this.kind = 13;
        this.payload = payload;
    }

    /** Checks a URL against a poster cache: the disk cache (kind 0) or the memory cache (kind 1). */
    public LambdaDispatcher(Object cache) {
        // Any object that is not a MemoryCache, including null, gets kind 0 and is later cast to
        // DiskCache.
        this(cache instanceof coil.memory.MemoryCache ? 1 : 0, cache);
    }
}
