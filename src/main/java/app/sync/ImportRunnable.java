/*
 * Replaces a playlist's stored channels and VOD entries with those parsed from a text stream. It
 * first clears both tables for the playlist id, then reads the stream as UTF-8 lines and feeds
 * each line to a PlaylistParser. The parser writes header and pending-entry values into shared Ref
 * holders and collects entries into a batch that ChannelBatchSaver stores in groups of up to 200.
 * After the last line it flushes any remainder and publishes the header value as the EPG url. It
 * fails with EmptyPlaylistException when neither counter was raised.
 */
package app.sync;

import kotlin.jvm.internal.Ref;
import app.playlist2.PlaylistParser;
import app.playlist2.XmlAttributes;
import com.telrevo.iptvqueen.data.db.ChannelDao;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ImportRunnable implements Runnable {
    public final PlaylistRepository repository;
    public final PlaylistEntity playlist;
    public final Ref.ObjectRef epgUrl;
    public final Ref.IntRef channelCounter;
    public final Ref.IntRef vodCounter;
    public final InputStream inputStream;
    public final boolean skipDelay;
    public final kotlinx.coroutines.Job job;
    public final HashSet seenStreamIds;

    public ImportRunnable(PlaylistRepository PlaylistRepository, PlaylistEntity playlist, Ref.ObjectRef ref, Ref.IntRef channelCounter, Ref.IntRef vodCounter, InputStream inputStream, boolean z, kotlinx.coroutines.Job job, HashSet hashSet) {
        this.repository = PlaylistRepository;
        this.playlist = playlist;
        this.epgUrl = ref;
        this.channelCounter = channelCounter;
        this.vodCounter = vodCounter;
        this.inputStream = inputStream;
        this.skipDelay = z;
        this.job = job;
        this.seenStreamIds = hashSet;
    }

    @Override
    public final void run() {
        ChannelDao channelDao = this.repository.database.channelDao();
        // Clearing before parsing makes a re-import replace the earlier contents instead of adding
        // to them.
        channelDao.clearBlocking(this.playlist.getId());
        this.repository.database.vodDao().clearBlocking(this.playlist.getId());
        long currentTimeMillis = System.currentTimeMillis();
        // Wrapping before decoding means count measures raw bytes consumed, not characters.
        CountingInputStream inputStream = new CountingInputStream(this.inputStream);
        kotlin.text.Regex attributeRegex = XmlAttributes.ATTRIBUTE_REGEX;
        Charset charset = kotlin.text.Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        final ChannelBatchSaver channelBatchSaver = new ChannelBatchSaver(
                this.repository,
                this.vodCounter,
                this.channelCounter,
                this.skipDelay,
                this.job,
                this.playlist,
                this.seenStreamIds
        );
        // These holders let the parser keep an entry's name, group, logo and id, plus the header
        // value, from one line to the next.
        Ref.ObjectRef headerValue = new Ref.ObjectRef();
        headerValue.element = "";
        Ref.ObjectRef pendingName = new Ref.ObjectRef();
        pendingName.element = "";
        Ref.ObjectRef pendingGroup = new Ref.ObjectRef();
        pendingGroup.element = "";
        Ref.ObjectRef pendingLogo = new Ref.ObjectRef();
        pendingLogo.element = "";
        Ref.ObjectRef pendingId = new Ref.ObjectRef();
        pendingId.element = "";
        Ref.BooleanRef inEntry = new Ref.BooleanRef();
        Ref.IntRef parsedCount = new Ref.IntRef();
        // The same list object is handed to the parser, and 200 is both its initial capacity and
        // the batch size passed to the parser.
        ArrayList batch = new ArrayList(200);
        PlaylistParser playlistParser = new PlaylistParser(
                headerValue,
                pendingId,
                pendingGroup,
                pendingLogo,
                pendingName,
                inEntry,
                batch,
                parsedCount,
                200,
                channelBatchSaver);
        try {
            Iterator iterator = kotlin.io.TextStreamsKt.lineSequence(bufferedReader).iterator();
            while (iterator.hasNext()) {
                playlistParser.invoke(iterator.next());
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                J4.d_2.j(bufferedReader, e);
            }
        }
        J4.d_2.j(bufferedReader, null);
        // Entries parsed after the last full batch are still in the list and would be lost without
        // this final save.
        if (!batch.isEmpty()) {
            channelBatchSaver.invoke(M3.n_2.K0(batch));
        }
        // The parser's header value is handed back to the caller as the EPG url.
        this.epgUrl.element = (String) headerValue.element;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Kilobytes by integer division: 5000 bytes gives 4.
        long j = inputStream.count / 1024;
        // Guards the rate against division by zero: 2048 KB in 500 ms gives 4096 KB per second.
        if (currentTimeMillis2 > 0) {
            long j2 = (j * 1000) / currentTimeMillis2;
        }
        // Throws only when both the VOD and channel counters, which were handed to the batch
        // saver, are still zero.
        if (!(this.vodCounter.element != 0 || this.channelCounter.element != 0)) {
            throw new EmptyPlaylistException();
        }
    }
}
