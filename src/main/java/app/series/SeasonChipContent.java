/*
 * Draws one season tab per entry of a lazy list of season numbers. invoke is called per index and
 * reads that entry's number, then formats the tab label from a string resource. The tab is marked
 * selected when the number equals selectedSeason. SeasonTab also gets a remembered
 * IndexClickAction that reports the season number to onClick.
 */
package app.series;

import app.ui.compose.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import K.ComposerCompanion;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SeasonChipContent extends Lambda implements Function4 {

    public final List items;
    /**
     * A null value means no tab shows as selected.
     */
    public final Integer selectedSeason;
    public final Function1 onClick;

    public SeasonChipContent(List items, Integer selectedSeason, Function1 onClick) {
        super(4);
        this.items = items;
        this.selectedSeason = selectedSeason;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        int changed2 = changed;
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when scope and index are both marked same, bit 128 is set and bit 1 is clear,
        // which is 146 under mask 147.
        if ((changed2 & 147) == 146) {
            boolean skipping = composer.getSkipping();
            if (skipping) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Entries must be Number instances; the value becomes both the label argument and the
        // click payload.
        int seasonNumber = ((Number) items.get(index)).intValue();

        composer.startReplaceGroup(1685094406);
        String label = ComposeHelpersKt.getStringResFormatted(2131624223, new Object[]{seasonNumber}, composer);
        Integer selected = this.selectedSeason;
        boolean isSelected = selected != null && seasonNumber == selected.intValue();
        Function1 onClick = this.onClick;
        composer.startReplaceGroup(1162741394);
        // Keyed on the handler and the season number, so a tab keeps the same callback until
        // either of them changes.
        boolean changed5 = composer.changed(onClick) | composer.changed(seasonNumber);
        Object composerGroup = composer.rememberedValue();
        if (changed5 || composerGroup == ComposerCompanion.Empty) {
            composerGroup = new app.series.IndexClickAction(seasonNumber, onClick);
            composer.updateRememberedValue(composerGroup);
        }
        Function0 function0 = (Function0) composerGroup;
        composer.endReplaceGroup();
        SeriesScreensKt.SeasonTab(label, isSelected, function0, composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
