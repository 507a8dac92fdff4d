/*
 * Renders one poster cell of a lazy grid and is called per index with the item scope, the index,
 * the composer and the change bits. The kind field selects how items are read: 0 for
 * EpisodeProgress, 1 for SeriesEntity, 2 for VodProgress and any other value for VodEntity. Each
 * branch looks the item up by index and derives a title, an image and, for the progress kinds, a
 * progress fraction. It also remembers a ReaderTask built from the click handler and the item,
 * then passes all of it to posterCard with the shared spacing. In every branch only the first cell
 * is tied to the focus requester.
 */
package app.series;

import com.telrevo.iptvqueen.data.db.EpisodeProgress;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;
import com.telrevo.iptvqueen.data.db.VodProgress;
import app.flag.PosterComposablesKt;
import app.flag.ReaderTask;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import h4.StringsKt;
import androidx.compose.runtime.Composer;
import K.ComposerCompanion;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import W.ModifierCompanion;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class GridItemContent extends Lambda implements Function4 {

    public final int kind;
    public final List items;
    /**
     * Passed unchanged to posterCard as its third argument; LazyGridBuilder fills it with the cell
     * width computed from the max width.
     */
    public final float spacing;
    public final Function1 onClick;
    public final FocusRequester itemState;

    public GridItemContent(List items, float spacing, Function1 onClick, FocusRequester itemState, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.spacing = spacing;
        this.onClick = onClick;
        this.itemState = itemState;
    }

    /**
     * Sets the same fields as the other constructor with the parameters in a different order.
     * LazyGridBuilder uses this one and SeriesGridContent the other.
     */
    public GridItemContent(List items, FocusRequester itemState, float spacing, Function1 onClick, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.itemState = itemState;
        this.spacing = spacing;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope scope;
        int index;
        Composer composer;
        int changed;

        switch (kind) {
            case 0: {
                scope = (LazyGridItemScope) obj;
                index = ((Number) obj2).intValue();
                composer = (Composer) obj3;
                changed = ((Number) obj4).intValue();
                // The low change bits track the scope: 4 if the composer saw it change, 2 if not.
                // They are left alone when the caller already set them.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                int changed1;
                // Bits 48 track the index the same way, with 32 for changed and 16 for same.
                if ((changed & 48) == 0) {
                    changed1 = changed | (composer.changed(index) ? 32 : 16);
                } else {
                    changed1 = changed;
                }
                // Skipping requires 146 under mask 147: scope same (2), index same (16), bit 128
                // set and bit 1 clear. Example: the caller passes 128 and both values are
                // unchanged, giving 128|2|16 = 146, so a skipping composer returns at once.
                if ((changed1 & 147) == 146) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The builders register items.size() as the item count, so index runs from 0 to
                // size minus 1.
                EpisodeProgress episodeProgress = (EpisodeProgress) this.items.get(index);
                composer.startReplaceGroup(-425815640);
                String seriesName = episodeProgress.getSeriesName();
                // A null or empty series name falls back to the episode's own title, and the cover
                // below follows the same rule.
                if (StringsKt.isNullOrEmpty(seriesName)) {
                    seriesName = episodeProgress.getEpisode().getTitle();
                }
                String seriesCover = episodeProgress.getSeriesCover();
                if (StringsKt.isNullOrEmpty(seriesCover)) {
                    seriesCover = episodeProgress.getEpisode().getCover();
                }
                Float progress = null;
                // Progress is position over duration as a float, computed only when duration is
                // positive, so a zero duration yields null instead of NaN or infinity. Example:
                // 30000 ms of 120000 ms gives 0.25.
                if (episodeProgress.getDurationMs() > 0L) {
                    progress = Float.valueOf(((float) episodeProgress.getPositionMs()) / ((float) episodeProgress.getDurationMs()));
                }
                Modifier fillMaxWidth = ModifierCompanion.INSTANCE;
                // Only the first cell is attached to the focus requester.
                Modifier modifier = index == 0 ? FocusRequesterModifierKt.focusRequester(fillMaxWidth, this.itemState) : fillMaxWidth;
                composer.startReplaceGroup(-567907842);
                Function1 onClick = this.onClick;
                // The click task is rebuilt only when the handler or the item changed or nothing
                // was remembered yet, so unchanged cells keep the same Function0 across passes.
                boolean changed2 = composer.changed(onClick) | composer.changed(episodeProgress);
                Object object = composer.rememberedValue();

                if (changed2 || object == ComposerCompanion.Empty) {
                    object = new ReaderTask(onClick, 4, episodeProgress);
                    composer.updateRememberedValue(object);
                }
                Function0 function0 = (Function0) object;
                composer.endReplaceGroup();
                PosterComposablesKt.posterCard(seriesName, seriesCover, this.spacing, function0, null, progress, modifier, composer, 0, 16);
                // Closes the group opened right after reading the item, so the whole cell,
                // including the nested remember group, sits inside one group.
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Series entries show their name and cover directly, with no fallback and no progress.
            case 1: {
                scope = (LazyGridItemScope) obj;
                index = ((Number) obj2).intValue();
                composer = (Composer) obj3;
                changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146) {
                    boolean skipping2 = composer.getSkipping();
                    if (skipping2) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SeriesEntity seriesEntity = (SeriesEntity) this.items.get(index);
                composer.startReplaceGroup(-1789866638);
                String name = seriesEntity.getName();
                String cover = seriesEntity.getCover();
                composer.startReplaceGroup(-1581752198);
                Function1 onClick2 = this.onClick;
                boolean changed3 = composer.changed(onClick2) | composer.changed(seriesEntity);
                Object object4 = composer.rememberedValue();
                if (changed3 || object4 == ComposerCompanion.Empty) {
                    object4 = new ReaderTask(onClick2, 5, seriesEntity);
                    composer.updateRememberedValue(object4);
                }
                Function0 function02 = (Function0) object4;
                composer.endReplaceGroup();
                Modifier fillMaxWidth = ModifierCompanion.INSTANCE;
                // As in the other branches, only index 0 gets the requester, so requesting focus
                // on it lands on the grid's first poster.
                Modifier modifier = index == 0 ? FocusRequesterModifierKt.focusRequester(fillMaxWidth, this.itemState) : fillMaxWidth;
                PosterComposablesKt.posterCard(name, cover, this.spacing, function02, null, null, modifier, composer, 0, 48);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Progress entries for movies use the movie's name and icon with no fallback. Their
            // progress follows the same positive-duration rule as episodes.
            case 2: {
                scope = (LazyGridItemScope) obj;
                index = ((Number) obj2).intValue();
                composer = (Composer) obj3;
                changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146) {
                    boolean skipping3 = composer.getSkipping();
                    if (skipping3) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                VodProgress vodProgress = (VodProgress) this.items.get(index);
                composer.startReplaceGroup(-287407159);
                String name2 = vodProgress.getVod().getName();
                String icon = vodProgress.getVod().getIcon();
                Float progress2 = null;
                // Example: 45000 ms into a 90000 ms movie gives 0.5; a duration of 0 or below
                // leaves progress null.
                if (vodProgress.getDurationMs() > 0L) {
                    progress2 = Float.valueOf(((float) vodProgress.getPositionMs()) / ((float) vodProgress.getDurationMs()));
                }
                Modifier fillMaxWidth2 = ModifierCompanion.INSTANCE;
                Modifier modifier2 = index == 0 ? FocusRequesterModifierKt.focusRequester(fillMaxWidth2, this.itemState) : fillMaxWidth2;
                composer.startReplaceGroup(822028192);
                Function1 onClick3 = this.onClick;
                boolean changed4 = composer.changed(onClick3) | composer.changed(vodProgress);
                Object object7 = composer.rememberedValue();
                if (changed4 || object7 == ComposerCompanion.Empty) {
                    object7 = new ReaderTask(onClick3, 6, vodProgress);
                    composer.updateRememberedValue(object7);
                }
                Function0 function03 = (Function0) object7;
                composer.endReplaceGroup();
                PosterComposablesKt.posterCard(name2, icon, this.spacing, function03, null, progress2, modifier2, composer, 0, 16);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 2 reads the list as VodEntity. A list of another element type
            // fails with ClassCastException at the cast.
            default: {
                scope = (LazyGridItemScope) obj;
                index = ((Number) obj2).intValue();
                composer = (Composer) obj3;
                changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146) {
                    boolean skipping4 = composer.getSkipping();
                    if (skipping4) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                VodEntity vodEntity = (VodEntity) this.items.get(index);
                composer.startReplaceGroup(-1504908139);
                String name3 = vodEntity.getName();
                String icon2 = vodEntity.getIcon();
                composer.startReplaceGroup(2029670616);
                Function1 onClick4 = this.onClick;
                boolean changed5 = composer.changed(onClick4) | composer.changed(vodEntity);
                Object object10 = composer.rememberedValue();
                if (changed5 || object10 == ComposerCompanion.Empty) {
                    object10 = new ReaderTask(onClick4, 7, vodEntity);
                    composer.updateRememberedValue(object10);
                }
                Function0 function04 = (Function0) object10;
                composer.endReplaceGroup();
                Modifier fillMaxWidth3 = ModifierCompanion.INSTANCE;
                Modifier modifier3 = index == 0 ? FocusRequesterModifierKt.focusRequester(fillMaxWidth3, this.itemState) : fillMaxWidth3;
                // Plain movie entries carry no position, so posterCard gets null for progress.
                PosterComposablesKt.posterCard(name3, icon2, this.spacing, function04, null, null, modifier3, composer, 0, 48);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
