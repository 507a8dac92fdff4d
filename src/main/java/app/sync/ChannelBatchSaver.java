/*
 * Runs once for each parsed playlist batch during an import. It stops with a CancellationException
 * when a given job is no longer active. It splits the batch by whether
 * PlaylistRepository.extractVodId finds a VOD id in the URL, and inserts VodEntity and
 * ChannelEntity rows through the repository's DAOs. The two Ref.IntRef counters belong to the
 * caller and carry over between batches, so sort indexes continue where the previous batch
 * stopped. Tvg ids go into a shared HashSet, and outside an initial import each non-empty batch
 * waits on AppGlobals timing before the call returns.
 */
package app.sync;

import android.content.Context;
import android.os.SystemClock;

import app.AppGlobals;
import app.playlist2.ParsedChannel;

import com.telrevo.iptvqueen.data.db.ChannelDao;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import com.telrevo.iptvqueen.data.db.VodDao;
import com.telrevo.iptvqueen.data.db.VodEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

// Stores each parsed batch as VOD or channel rows of the running import, records the
// tvg ids seen and throttles the import between batches
public final class ChannelBatchSaver
implements Function1 {
    public final PlaylistRepository repository;
    /**
     * Rows already stored by earlier batches. Each counter is the sort index base of its table and
     * grows by the batch size after every insert.
     */
    public final Ref.IntRef channelCounter;
    public final Ref.IntRef vodCounter;
    public final boolean isInitialImport;
    public final Job activeJob;
    public final PlaylistEntity playlist;
    /**
     * Collects every non-blank tvg id of every batch, VOD items included; the set drops
     * duplicates.
     */
    public final HashSet seenIds;

    public ChannelBatchSaver(PlaylistRepository repository, Ref.IntRef vodCounter, Ref.IntRef channelCounter, boolean isInitialImport, Job activeJob, PlaylistEntity playlist, HashSet seenIds) {
        this.repository = repository;
        this.vodCounter = vodCounter;
        this.channelCounter = channelCounter;
        this.isInitialImport = isInitialImport;
        this.activeJob = activeJob;
        this.playlist = playlist;
        this.seenIds = seenIds;
    }

    /**
     * Receives the batch as a List of ParsedChannel. All of the work is synchronous: blocking
     * inserts and Thread.sleep run on the calling thread.
     */
    @Override
    public final Object invoke(Object input) {
        PlaylistRepository repo = this.repository;
        Ref.IntRef vodCountRef = this.vodCounter;
        Ref.IntRef channelCountRef = this.channelCounter;
        boolean isInitialImport = this.isInitialImport;
        Job activeJob = this.activeJob;
        PlaylistEntity playlistEntity = this.playlist;
        HashSet checkedIds = this.seenIds;
        List batch = (List) input;
        Intrinsics.checkNotNullParameter(batch, "batch");

        // Stop as soon as the import job is no longer active
        if (activeJob != null && !activeJob.isActive()) {
            throw new CancellationException("The import was stopped");
        }

        // Split the batch into VOD items and live channels
        ArrayList vodBatch     = new ArrayList();
        ArrayList channelBatch     = new ArrayList();
        Iterator batchIterator = batch.iterator();

        while (batchIterator.hasNext()) {
            ParsedChannel item = (ParsedChannel) batchIterator.next();
            boolean collapseText = false;
            // A non-null VOD id from the URL marks the item as VOD; every other item, including
            // one whose URL yields null, becomes a live channel.
            Integer vodStreamId = PlaylistRepository.extractVodId(item.getUrl());
            if (vodStreamId != null) {
                collapseText = true;
            }

            if (collapseText) {
                vodBatch.add(item);
            } else {
                channelBatch.add(item);
            }
        }

        if (!vodBatch.isEmpty()) {
            VodDao vodDao = repo.database.vodDao();
            Iterable vodItems = (Iterable)vodBatch;
            Collection entities = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(vodItems, 10)));
            int index = 0;
            Iterator iterator = vodItems.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                int position = index++;
                // A negative position means the int index wrapped past Integer.MAX_VALUE, and the
                // loop fails instead of writing a wrapped sort index.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ParsedChannel channel = (ParsedChannel)element;
                long playlistId = playlistEntity.getId();
                Integer vodId = PlaylistRepository.extractVodId(channel.getUrl());
                // Items reach this list only for a non-null id, so the extracted value is what
                // gets stored; 0 is only the null fallback.
                int streamId = vodId != null ? (int)(vodId) : 0;
                String title = channel.getName();
                String posterUrl = channel.getLogo();
                String categoryName = channel.getGroupTitle();
                // A blank group title, including one of whitespace only, is stored under the fixed
                // category name below.
                if (StringsKt.isBlank(categoryName)) {
                    categoryName = "Uncategorised";
                }

                String streamUrl = channel.getUrl();
                String sourceUrl = h4.m_2.N0(streamUrl, '.', "mp4");
                // Example: with 120 VOD rows saved by earlier batches, the third VOD item of this
                // batch (position 2) gets sort index 122.
                int sortIndex = vodCountRef.element + position;
                VodEntity entity = new VodEntity(0L, playlistId, streamId, title, posterUrl, categoryName, sourceUrl, "", sortIndex, "");
                ((Collection)entities).add(entity);
            }

            vodDao.insertAllBlocking((List)entities);
            // The counter advances only after insertAllBlocking returns, so if the insert throws,
            // it still points at the old base.
            vodCountRef.element += vodBatch.size();
        }

        if (!channelBatch.isEmpty()) {
            ChannelDao channelDao = repo.database.channelDao();
            Iterable channelItems = (Iterable)channelBatch;
            Collection entities = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(channelItems, 10)));
            int index = 0;
            Iterator iterator = channelItems.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                int position = index++;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ParsedChannel channel = (ParsedChannel)element;
                long playlistId = playlistEntity.getId();
                String title = channel.getName();
                String sourceUrl = channel.getUrl();
                String posterUrl = channel.getLogo();
                String categoryName = channel.getGroupTitle();
                String streamId = channel.getTvgId();
                int sortIndex = channelCountRef.element + position;
                // Unlike the VOD path, the group title is stored unchanged even when blank. The
                // last argument is a key derived from the URL, tvg id and name.
                ChannelEntity entity = new ChannelEntity(0L, playlistId, title, sourceUrl, posterUrl, categoryName, streamId, sortIndex, com.telrevo.iptvqueen.data.db.EntitiesKt.channelFavoriteKey(sourceUrl, streamId, title));
                ((Collection)entities).add(entity);
            }

            channelDao.insertAllBlocking((List)entities);
            channelCountRef.element += channelBatch.size();
        }
        // Save the stream IDs seen in this batch

        Iterator channelIterator = batch.iterator();

        // Runs over the whole batch after both inserts, so ids are recorded only for batches
        // stored without an exception.
        while (channelIterator.hasNext()) {
            ParsedChannel channel = (ParsedChannel) channelIterator.next();
            String streamId = channel.getTvgId();
            if (!StringsKt.isBlank(streamId)) {
                checkedIds.add(streamId);
            }
        }

        // Report progress changes if it's an initial import
        if (isInitialImport) {
            // The total counts both tables. Example: 450 channel and 150 VOD rows so far give 600
            // and 4600 as the second and third arguments, with 0 and 1 as the progress values.
            int totalItems = channelCountRef.element + vodCountRef.element;
            float normalizedProgress;
            repo.getClass();
            normalizedProgress = 0.0F;
            PlaylistRepository.reportProgress(normalizedProgress, totalItems, totalItems + 4000, 1.0F);
        }

        // Slightly pause the import between batches
        if (!batch.isEmpty() && !isInitialImport) {
            // Blocks until at least 1500 ms have passed since AppGlobals.lastUpdated, checking
            // every 200 ms whether the job was stopped. An initial import or an empty batch skips
            // the whole wait.
            while (true) {
                 Context context = AppGlobals.appContext;
                 long elapsed = SystemClock.elapsedRealtime() - AppGlobals.lastUpdated;
                 if (elapsed >= 1500L) {
                     // At least 1.5 seconds have passed since AppGlobals.lastUpdated
                     break;
                 }
                 // Check for manual cancellations
                 if (activeJob != null && !activeJob.isActive()) {
                     throw new CancellationException("The import was stopped");
                 }
                 // Keep polling...
                 try {
                     Thread.sleep(200L);
                 } catch (InterruptedException e) {
                     // An interrupt leaves as the InterruptedException itself, not wrapped.
                     throw sneakyThrow(e);
                 }
            }

            // After the wait comes a fixed pause: 60 ms once AppGlobals.isInitialized is set, 20
            // ms before that.
            long pause = AppGlobals.isInitialized ? 60L : 20L;
            try {
                Thread.sleep(pause);
            } catch (InterruptedException e) {
                throw sneakyThrow(e);
            }
        }

        return Unit.INSTANCE;
    }

    // Lets checked exceptions pass through invoke() unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
