/*
 * Serves as a set of two-argument selectors chosen by variant. Variants 0 to 10, except 3, take an
 * index and an item and return the item's key: the string itself for categories and groups, or an
 * id read from a channel, episode, series or film. Variant 3 resets a ScrollTarget, and variant
 * 11, set by the second constructor, maps a done and total count onto a progress value.
 */
package app.flag;

import app.channels3.ChannelRow;
import app.sync.PlaylistRepository;

import checks.NullChecks;

import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.EpisodeProgress;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;
import com.telrevo.iptvqueen.data.db.VodProgress;
import com.google.android.gms.internal.play_billing.RangeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scroll.ScrollTarget;

public final class KeySelectorLambda implements Function2 {

    public final int variant;

    /**
     * A variant outside 0 to 10 falls through to the progress branch.
     */
    public KeySelectorLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ((Integer) obj).intValue();
                String str = (String) obj2;
                NullChecks.checkNotNullParameter("category", str);
                return str;
            }
            case 1: {
                ((Integer) obj).intValue();
                String str2 = (String) obj2;
                NullChecks.checkNotNullParameter("group", str2);
                return str2;
            }
            case 2: {
                ((Integer) obj).intValue();
                ChannelRow channelRow = (ChannelRow) obj2;
                NullChecks.checkNotNullParameter("row", channelRow);
                // The key comes from the channel wrapped in the row, so rows for the same channel
                // share a key.
                return channelRow.channel.getId();
            }
            case 3: {
                // Here the first argument is a ScrollTarget rather than an index, and the target
                // is reset for any float value.
                ScrollTarget scrollTarget = (ScrollTarget) obj;
                ((Float) obj2).floatValue();
                scrollTarget.reset();
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) obj).intValue();
                ChannelEntity channelEntity = (ChannelEntity) obj2;
                NullChecks.checkNotNullParameter("channel", channelEntity);
                return channelEntity.getId();
            }
            case 5: {
                ((Integer) obj).intValue();
                EpisodeProgress episodeProgress = (EpisodeProgress) obj2;
                NullChecks.checkNotNullParameter("item", episodeProgress);
                // Progress entries are keyed by the id of the episode they wrap.
                return episodeProgress.getEpisode().getId();
            }
            case 6: {
                ((Integer) obj).intValue();
                // Variants 6 and 7 do the same work, as do 9 and 10, so either number of a pair
                // gives the same key.
                SeriesEntity seriesEntity = (SeriesEntity) obj2;
                NullChecks.checkNotNullParameter("show", seriesEntity);
                return seriesEntity.getId();
            }
            case 7: {
                ((Integer) obj).intValue();
                SeriesEntity seriesEntity2 = (SeriesEntity) obj2;
                NullChecks.checkNotNullParameter("show", seriesEntity2);
                return seriesEntity2.getId();
            }
            case 8: {
                ((Integer) obj).intValue();
                VodProgress vodProgress = (VodProgress) obj2;
                NullChecks.checkNotNullParameter("item", vodProgress);
                return vodProgress.getVod().getId();
            }
            case 9: {
                ((Integer) obj).intValue();
                VodEntity vodEntity = (VodEntity) obj2;
                NullChecks.checkNotNullParameter("film", vodEntity);
                return vodEntity.getId();
            }
            case 10: {
                ((Integer) obj).intValue();
                VodEntity vodEntity2 = (VodEntity) obj2;
                NullChecks.checkNotNullParameter("film", vodEntity2);
                return vodEntity2.getId();
            }
            default: {
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                // The done/total ratio is clamped to 0..1, or taken as 1 when total is 0 or less,
                // then mapped onto 0.5..1: 3 of 6 gives 0.5*0.5+0.5 = 0.75, 0 of 6 gives 0.5, and
                // a total of 0 gives 1.0, each passed with 0.34 to computeProgress.
                PlaylistRepository.computeProgress(0.34f,
                        (intValue2 > 0
                        ? RangeUtils.coerceIn((float) intValue / intValue2, 0.0f, 1.0f) : 1.0f) * 0.5f + 0.5f);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 11 so invoke takes the progress branch.
     */
    public KeySelectorLambda(PlaylistRepository playlistRepository) {
        this.variant = 11;
    }
}
