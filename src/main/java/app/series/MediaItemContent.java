/*
 * Renders one cell of a lazy poster grid, as a four-argument composable lambda that takes the grid
 * item scope, the index, the Composer and the change flags. Selector 0 draws series and any other
 * selector draws movies. Each call reads the entity at the index from items and may launch a
 * paging effect when the index is within eight of the end of the list in itemsState. It adds a key
 * handler at row ends and focus requesters for the selected entity and for index 0. It then hands
 * two remembered actions, the title, the image and itemWidth to posterCard. Every cell this lambda
 * renders reads the same MutableState objects, and they are also passed into the remembered
 * actions.
 */
package app.series;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import K.ComposerCompanion;
import K.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import M3.CollectionsKt;
import androidx.compose.ui.Modifier;
import W.ModifierCompanion;
import androidx.compose.ui.focus.FocusModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.lifecycle.ViewModel;
import app.channels2.EffectLambda;
import app.channels3.ItemClickAction;
import app.flag.PosterComposablesKt;
import app.vod.LoadMoreMovies;
import app.vod.MoviesUiState;
import app.vod.MoviesViewModel;
import app.vod.VodScreensKt;
import androidx.compose.ui.focus.FocusRequester;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import java.util.List;

/**
 * Holds everything a cell needs in final fields, so one instance can render every index; invoke
 * picks its branch from selector.
 */
public final class MediaItemContent extends Lambda implements Function4 {
    /**
     * 0 selects the series branch; every other value selects the movies branch.
     */
    public final int selector;
    /**
     * Indexed directly by the grid index, so it must hold SeriesEntity or VodEntity objects
     * matching the selector.
     */
    public final List items;
    public final ViewModel viewModel;
    /**
     * Cells per row, used to find the last cell of each row; it must be nonzero or the modulo in
     * invoke throws.
     */
    public final int columns;
    /**
     * Holds a SeriesUiState or MoviesUiState matching the selector; its items list, not the items
     * field, drives the paging and last-item checks.
     */
    public final MutableState itemsState;
    public final CoroutineScope scrollScope;
    public final LazyListState listState;
    public final FocusRequester focusRequester;
    public final FocusRequester firstFocusRequester;
    /**
     * Passed unchanged to posterCard as the card width.
     */
    public final float itemWidth;
    public final Function0 onClick;
    public final CoroutineScope itemScope;
    public final FocusRequester lastFocusRequester;
    /**
     * Holds a Long id or null; a cell whose entity id matches it gets focusRequester.
     */
    public final MutableState selectedId;
    public final MutableState focusedIndex;
    public final MutableState focusTarget;
    public final MutableState hoverState;
    public final MutableState restoreState;

    public MediaItemContent(List items, ViewModel viewModel, int columns, MutableState itemsState,
            CoroutineScope scrollScope, LazyListState listState, FocusRequester focusRequester,
            FocusRequester firstFocusRequester, float itemWidth, Function0 onClick, CoroutineScope itemScope,
            FocusRequester lastFocusRequester, MutableState selectedId, MutableState focusedIndex,
            MutableState focusTarget, MutableState hoverState, MutableState restoreState, int selector) {
        // 4 is the lambda's arity, matching Function4.
        super(4);
        this.selector = selector;
        this.items = items;
        this.viewModel = viewModel;
        this.columns = columns;
        this.itemsState = itemsState;
        this.scrollScope = scrollScope;
        this.listState = listState;
        this.focusRequester = focusRequester;
        this.firstFocusRequester = firstFocusRequester;
        this.itemWidth = itemWidth;
        this.onClick = onClick;
        this.itemScope = itemScope;
        this.lastFocusRequester = lastFocusRequester;
        this.selectedId = selectedId;
        this.focusedIndex = focusedIndex;
        this.focusTarget = focusTarget;
        this.hoverState = hoverState;
        this.restoreState = restoreState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        FocusRequester firstRequester = this.firstFocusRequester;
        MutableState focusedIndexState = focusedIndex;
        FocusRequester selectedRequester = focusRequester;
        State selectedIdState = this.selectedId;
        int columns = this.columns;
        Modifier modifier = ModifierCompanion.INSTANCE;
        ViewModel viewModel = this.viewModel;
        Object empty = ComposerCompanion.Empty;
        List items = this.items;
        Unit unit = Unit.INSTANCE;
        // Flag OR-ed into dirty when the composer reports that the scope changed.
        int changedMask = 4;
        // Casts follow the selector, so viewModel, items and itemsState must hold the matching
        // types or a ClassCastException is thrown.
        switch (this.selector) {
            case 0:
                {
                    LazyGridItemScope lazyItemScope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // When the caller gave no information about the scope (bits 0x06 both zero),
                    // the composer is asked and 2 is OR-ed in if the scope is unchanged or 4 if it
                    // changed; otherwise the caller's bits are used as they are.
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(lazyItemScope) ? 2 : changedMask);
                    } else {
                        dirty = changed;
                    }
                    // The body is skipped only when the flags masked with 0x93 equal 146: the
                    // scope bits read 2, the index bits read 16 (composer.changed(index) false),
                    // bit 0x80 came from the caller, bit 0x01 is clear, and the composer allows
                    // skipping.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The index must be below items.size(); the later paging and last-item
                        // checks measure the list in itemsState instead.
                        SeriesEntity entity = (SeriesEntity) items.get(index);
                        // Every startReplaceGroup is closed by endReplaceGroup in reverse order;
                        // the groups around conditional blocks keep the remembered slots of later
                        // blocks at stable positions when a condition flips between
                        // recompositions.
                        composer.startReplaceGroup(1658112063);
                        composer.startReplaceGroup(-1886180388);
                        float cardWidth = SeriesScreensKt.cardWidth;
                        MutableState itemsState = this.itemsState;
                        // With 40 items the threshold is 32, so indices 32 to 39 qualify; with
                        // fewer than 8 items it is negative and every index qualifies.
                        int loadThreshold = ((SeriesUiState) itemsState.getValue()).items.size() - 8;
                        SeriesViewModel seriesViewModel = (SeriesViewModel) viewModel;
                        // Near the end of the loaded items: request the next page, keyed on the item count.
                        if (index >= loadThreshold) {
                            Integer itemCount = ((SeriesUiState) itemsState.getValue()).items.size();
                            composer.startReplaceGroup(-1886176578);
                            boolean viewModelChanged = composer.changedInstance(seriesViewModel);
                            Object remembered = composer.rememberedValue();
                            // The LoadMoreSeries instance is stored in this slot and rebuilt only
                            // when a different view model instance is passed.
                            if (viewModelChanged || remembered == empty) {
                                remembered = new LoadMoreSeries(seriesViewModel, null);
                                composer.updateRememberedValue(remembered);
                            }
                            Function2 loadMore = (Function2) remembered;
                            composer.endReplaceGroup();
                            // Each composed cell at or past the threshold runs its own effect
                            // keyed on the item count, so several can start for the same count;
                            // each restarts only when the count changes.
                            EffectsKt.launchedEffect(composer, loadMore, itemCount);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1886142683);
                        // Last column of a row or last item overall: handle keys leaving the row.
                        if ((index + 1) % columns == 0
                                || index == CollectionsKt.getLastIndex(((SeriesUiState) itemsState.getValue()).items)) {
                            // With columns = 5, indices 4, 9, 14 and the last index get the
                            // handler and the other cells do not.
                            composer.startReplaceGroup(-1886138067);
                            // The handler is rebuilt when itemsState, scrollScope or listState
                            // differ from the previous composition; lastFocusRequester is captured
                            // but is not a key, and the trailing 0 differs from the movie branch's
                            // 1.
                            boolean stateChanged = composer.changed(itemsState);
                            CoroutineScope scrollScope = this.scrollScope;
                            boolean scopeChanged = stateChanged | composer.changedInstance(scrollScope);
                            LazyListState listState = this.listState;
                            boolean anyChanged = scopeChanged | composer.changed(listState);
                            Object remembered = composer.rememberedValue();
                            if (anyChanged || remembered == empty) {
                                FocusRequester lastFocusRequester = this.lastFocusRequester;
                                remembered = new KeySelectHandler(scrollScope, itemsState, listState, lastFocusRequester, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 keyHandler = (Function1) remembered;
                            composer.endReplaceGroup();
                            // The key handler goes on first, so the focus requesters added below
                            // wrap a modifier that already carries it.
                            modifier = KeyInputModifierKt.onKeyEvent(modifier, keyHandler);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1886095153);
                        long id = entity.getId();
                        Long selected = (Long) selectedIdState.getValue();
                        // Every cell whose id equals the non-null selection gets the shared
                        // focusRequester; with a null selection no cell does.
                        if (selected != null && id == selected.longValue()) {
                            modifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, selectedRequester);
                            composer.startReplaceGroup(-1886088956);
                            Object remembered = composer.rememberedValue();
                            // Remembered with no keys, so the EffectLambda over focusedIndex is
                            // created once for this slot and then reused.
                            if (remembered == empty) {
                                remembered = new EffectLambda(focusedIndexState, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 effect = (Function1) remembered;
                            composer.endReplaceGroup();
                            // Keyed on Unit, so the setup runs once when a matching cell enters
                            // composition, and the dispose runs when the cell leaves or stops
                            // matching, because the enclosing group is dropped.
                            EffectsKt.disposableEffect(unit, effect, composer);
                        }
                        composer.endReplaceGroup();
                        // The cell at index 0 also gets firstFocusRequester after any key handler
                        // and selection requester, so a selected first cell carries both
                        // requesters.
                        Modifier itemModifier = index == 0 ? androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, firstRequester) : modifier;
                        String name = entity.getName();
                        String cover = entity.getCover();
                        composer.startReplaceGroup(-1886066981);
                        // The click action is rebuilt when the entity, onClick or the view model
                        // changes; selectedId and focusTarget are captured without being keys.
                        boolean entityChanged = composer.changed(entity);
                        Function0 onClick = this.onClick;
                        boolean clickChanged = entityChanged | composer.changed(onClick) | composer.changedInstance(seriesViewModel);
                        Object rememberedClick = composer.rememberedValue();
                        if (clickChanged || rememberedClick == empty) {
                            MutableState selectedId = this.selectedId;
                            MutableState focusTarget = this.focusTarget;
                            rememberedClick = new ItemClickAction(entity, onClick, seriesViewModel, selectedId, focusTarget, 2);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 clickAction = (Function0) rememberedClick;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1886042920);
                        // Keyed only on the entity and itemScope; the hover, selection, restore
                        // and focused-index states and focusRequester are captured but are not
                        // keys, so the old action stays until the entity or scope changes.
                        boolean longClickChanged = composer.changed(entity) | composer.changedInstance(this.itemScope);
                        Object rememberedLongClick = composer.rememberedValue();
                        if (longClickChanged || rememberedLongClick == empty) {
                            MutableState hoverState = this.hoverState;
                            MutableState focusedIndex = this.focusedIndex;
                            FocusRequester focusRequester = this.focusRequester;
                            CoroutineScope itemScope = this.itemScope;
                            MutableState selectedId = this.selectedId;
                            MutableState restoreState = this.restoreState;
                            rememberedLongClick = new EntityUpdateAction(entity, itemScope, hoverState, selectedId,
                                    restoreState, focusedIndex, focusRequester, 0);
                            composer.updateRememberedValue(rememberedLongClick);
                        }
                        Function0 longClickAction = (Function0) rememberedLongClick;
                        composer.endReplaceGroup();
                        // The cover is passed as the image, followed by itemWidth, the click
                        // action, the second action, null, and the modifier that carries the key
                        // and focus additions.
                        PosterComposablesKt.posterCard(name, cover, itemWidth, clickAction, longClickAction, null,
                                itemModifier, composer, 0, 32);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            // Movies branch: it takes the same steps as case 0 with VodEntity, MoviesUiState,
            // MoviesViewModel and the icon in place of the cover; the variant numbers given to the
            // shared classes are 1, 2, 3, 1 instead of 0, 1, 2, 0.
            default:
                {
                    LazyGridItemScope lazyItemScope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(lazyItemScope) ? 2 : changedMask);
                    } else {
                        dirty = changed;
                    }
                    // Same skip rule as the series branch: skipped only when scope and index are
                    // both reported unchanged and the composer allows skipping.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VodEntity entity = (VodEntity) items.get(index);
                        composer.startReplaceGroup(835339526);
                        composer.startReplaceGroup(858223850);
                        float cardWidth = VodScreensKt.cardWidth;
                        MutableState itemsState = this.itemsState;
                        // Same eight-item threshold, measured on the MoviesUiState list.
                        int loadThreshold = ((MoviesUiState) itemsState.getValue()).items.size() - 8;
                        MoviesViewModel moviesViewModel = (MoviesViewModel) viewModel;
                        // Near the end of the loaded items: request the next page, keyed on the item count.
                        if (index >= loadThreshold) {
                            Integer itemCount = ((MoviesUiState) itemsState.getValue()).items.size();
                            composer.startReplaceGroup(858227660);
                            boolean viewModelChanged = composer.changedInstance(moviesViewModel);
                            Object remembered = composer.rememberedValue();
                            if (viewModelChanged || remembered == empty) {
                                remembered = new LoadMoreMovies(moviesViewModel, null);
                                composer.updateRememberedValue(remembered);
                            }
                            Function2 loadMore = (Function2) remembered;
                            composer.endReplaceGroup();
                            // Each composed cell past the threshold runs its own LoadMoreMovies
                            // effect, keyed on the count.
                            EffectsKt.launchedEffect(composer, loadMore, itemCount);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(858291891);
                        // Last column of a row or last item overall: handle keys leaving the row.
                        if ((1 + index) % columns == 0
                                || index == CollectionsKt.getLastIndex(((MoviesUiState) itemsState.getValue()).items)) {
                            composer.startReplaceGroup(858296507);
                            boolean stateChanged = composer.changed(itemsState);
                            CoroutineScope scrollScope = this.scrollScope;
                            boolean scopeChanged = stateChanged | composer.changedInstance(scrollScope);
                            LazyListState listState = this.listState;
                            boolean anyChanged = scopeChanged | composer.changed(listState);
                            Object remembered = composer.rememberedValue();
                            if (anyChanged || remembered == empty) {
                                FocusRequester lastFocusRequester = this.lastFocusRequester;
                                // Same keys as the series handler; only the trailing variant
                                // number differs.
                                remembered = new KeySelectHandler(scrollScope, itemsState, listState, lastFocusRequester, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 keyHandler = (Function1) remembered;
                            composer.endReplaceGroup();
                            modifier = KeyInputModifierKt.onKeyEvent(modifier, keyHandler);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(858339421);
                        long id = entity.getId();
                        Long selected = (Long) selectedIdState.getValue();
                        if (selected != null && id == selected.longValue()) {
                            modifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, selectedRequester);
                            composer.startReplaceGroup(858345618);
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                // Created once per slot like the series effect, with variant 2
                                // instead of 1.
                                remembered = new EffectLambda(focusedIndexState, 2);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 effect = (Function1) remembered;
                            composer.endReplaceGroup();
                            EffectsKt.disposableEffect(unit, effect, composer);
                        }
                        composer.endReplaceGroup();
                        Modifier itemModifier = index == 0 ? androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, firstRequester) : modifier;
                        String name = entity.getName();
                        String icon = entity.getIcon();
                        composer.startReplaceGroup(858367732);
                        boolean entityChanged = composer.changed(entity);
                        Function0 onClick = this.onClick;
                        boolean clickChanged = entityChanged | composer.changed(onClick) | composer.changedInstance(moviesViewModel);
                        Object rememberedClick = composer.rememberedValue();
                        if (clickChanged || rememberedClick == empty) {
                            MutableState selectedId = this.selectedId;
                            MutableState focusTarget = this.focusTarget;
                            // Rebuilt on the same three keys as the series click action.
                            rememberedClick = new ItemClickAction(entity, onClick, moviesViewModel, selectedId, focusTarget, 3);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 clickAction = (Function0) rememberedClick;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(858397331);
                        boolean longClickChanged = composer.changed(entity) | composer.changedInstance(this.itemScope);
                        Object rememberedLongClick = composer.rememberedValue();
                        if (longClickChanged || rememberedLongClick == empty) {
                            MutableState hoverState = this.hoverState;
                            MutableState focusedIndex = this.focusedIndex;
                            FocusRequester focusRequester = this.focusRequester;
                            CoroutineScope itemScope = this.itemScope;
                            MutableState selectedId = this.selectedId;
                            MutableState restoreState = this.restoreState;
                            rememberedLongClick = new EntityUpdateAction(entity, itemScope, hoverState, selectedId,
                                    restoreState, focusedIndex, focusRequester, 1);
                            composer.updateRememberedValue(rememberedLongClick);
                        }
                        Function0 longClickAction = (Function0) rememberedLongClick;
                        composer.endReplaceGroup();
                        // The movie icon takes the place of the series cover; the other arguments
                        // match the series call.
                        PosterComposablesKt.posterCard(name, icon, itemWidth, clickAction, longClickAction, null,
                                itemModifier, composer, 0, 32);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }
}
