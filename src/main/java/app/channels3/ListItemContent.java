/*
 * Item content for two lazy lists, chosen by mode. Mode 0 renders one ChannelEntity per index with
 * ScreenActions.renderChannelItem. Any other mode treats each index as a list of episodes and lays
 * them out in a spaced Column, one SeriesScreensKt.renderEpisodeItem per episode. Both paths use
 * the same change-mask check to skip unchanged items, and both remember a click action per entity
 * that captures onClick. The items list must match the mode: ChannelEntity elements for mode 0, an
 * ArrayList of episode lists otherwise.
 */
package app.channels3;

import androidx.media3.common.util.ComposeNodeHelpers;
import app.flag.EntityClickAction;
import app.series.EpisodeClickAction;
import app.series.SeriesScreensKt;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.EpisodeEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import jvmsupport.Checks;
import kotlin.jvm.internal.Lambda;
import layout.Arrangements;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import node.KeyHashSetter;
import kotlin.jvm.functions.Function0;
import node.NodeSetters;
import runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyComposerKey;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import ui.ComposedModifier;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

public final class ListItemContent extends Lambda implements Function4 {
    /**
     * Selects the rendering path in invoke and also fixes the expected element type of items.
     */
    public final int mode;
    public final List items;
    public final Function1 onClick;

    public ListItemContent(List list, Function1 function1, int mode) {
        super(4);
        this.mode = mode;
        this.items = list;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Object empty = EmptyComposerKey.VALUE;
        // 16 and 2 are the unchanged values written into the index and scope fields of the change
        // mask when the composer reports no change.
        int i = 16;
        int i2 = 2;
        switch (mode) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int dirty = ((Number) obj4).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(itemScope) ? 4 : i2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : i;
                }
                // As in the other row lambdas, the item is skipped only when scope and index are
                // reported unchanged, bit 0 is clear and the composer is skipping.
                if ((dirty & 147) != 146 || !composer.getSkipping()) {
                    ChannelEntity channelEntity = (ChannelEntity) this.items.get(index);
                    composer.startReplaceGroup(-1345948);
                    composer.startReplaceGroup(831241814);
                    // The click action is rebuilt only when onClick or the entity changed, or on
                    // first composition when the slot still holds the empty marker.
                    boolean changed = composer.changed(this.onClick) | composer.changed(channelEntity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new EntityClickAction(this.onClick, 1, channelEntity);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 itemClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ScreenActions.renderChannelItem(channelEntity, itemClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int dirty = ((Number) obj4).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(itemScope) ? 4 : i2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : i;
                }
                if ((dirty & 147) != 146 || !composer.getSkipping()) {
                    // This path casts items to ArrayList, so any other List implementation fails
                    // here.
                    Iterable episodes = (List) ((ArrayList) this.items).get(index);
                    composer.startReplaceGroup(561204769);
                    VerticalArrangement top = Arrangements.top;
                    float spacing = SeriesScreensKt.smallPadding;
                    // Episodes in the column are separated by SeriesScreensKt.smallPadding and
                    // aligned to the start.
                    SpacedArrangement arrangement = new SpacedArrangement(spacing);
                    Modifier.Companion emptyModifier = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifier.materialize(composer, emptyModifier);
                    Function0 factory = NodeSetters.constructor;
                    // The Column node is emitted by hand: startReusableNode, then createNode on
                    // first insertion or useNode to reuse the existing node; the endNode after the
                    // loop must pair with this call.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and composition locals are written on every pass, but the key
                    // hash only when inserting or when the remembered hash differs from the
                    // current one.
                    Composables.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    Composables.set(composer, NodeSetters.setCompositionLocals, localMap);
                    KeyHashSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Composables.set(composer, NodeSetters.setModifier, modifier);
                    composer.startReplaceGroup(-508727890);
                    // Each episode gets its own replace group with a remembered EpisodeClickAction
                    // keyed by onClick and the episode; an empty episode list yields an empty
                    // column.
                    for (EpisodeEntity episodeEntity : (Iterable<EpisodeEntity>) episodes) {
                        composer.startReplaceGroup(1273748043);
                        boolean changed = composer.changed(this.onClick) | composer.changed(episodeEntity);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new EpisodeClickAction(this.onClick, episodeEntity, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 episodeClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        SeriesScreensKt.renderEpisodeItem(episodeEntity, episodeClick, null, composer, 0, 4);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
