/*
 * Builds a vertical poster grid inside a BoxWithConstraints, for series when selector is 0 and for
 * movies otherwise. On each composition it derives the cell width and column count from the box's
 * maximum width, and collects every entity's cover or icon into a remembered list. It prefetches
 * that list against the shared grid state and passes a remembered LazyGridContent to
 * lazyVerticalGrid as the item content. Each branch reads three remembered slots (image list,
 * focus handler, item content) in a fixed order, each inside its own replace group, so that order
 * must stay the same across compositions. The caller supplies all states, requesters and scopes,
 * and most of them only pass through to LazyGridContent.
 */
package app.series;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import K.ComposerKeys;
import K.EmptyComposerKey;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import M3.IterablesKt;
import androidx.compose.ui.Modifier;
import W.ModifierCompanion;
import Z3.Intrinsics;
import android.support.v4.media.session.LazyGridKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.focus.FocusModifierKt;
import androidx.lifecycle.ViewModel;
import app.common.SharedCallbacks;
import app.flag.PosterComposablesKt;
import app.vod.MoviesUiState;
import app.vod.MoviesViewModel;
import app.vod.VodCallbacks;
import androidx.compose.ui.focus.FocusRequester;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of a BoxWithConstraints that lays out the poster grid. Selector 0 reads SeriesUiState
 * with SeriesViewModel; any other selector reads MoviesUiState with MoviesViewModel.
 */
public final class MediaRowContent implements Function3 {
    /**
     * Picks the branch in invoke, 0 for series and any other value for movies. It also fixes which
     * types itemsState and viewModel must hold, because each branch casts them without a check.
     */
    public final int selector;
    /**
     * Shared by prefetchPosters and the grid, so prefetching follows the same scroll position the
     * grid shows.
     */
    public final LazyGridState gridState;
    /**
     * Attached to the grid container's modifier, not to individual items.
     */
    public final FocusRequester gridFocusRequester;
    /**
     * Must hold a SeriesUiState when selector is 0 and a MoviesUiState otherwise. A mismatch
     * throws ClassCastException on the first read inside invoke.
     */
    public final MutableState itemsState;
    /**
     * Cast to SeriesViewModel or MoviesViewModel according to selector, with the same failure on a
     * mismatch.
     */
    public final ViewModel viewModel;
    public final CoroutineScope scrollScope;
    public final LazyListState listState;
    public final Function0 onClick;
    public final CoroutineScope itemScope;
    public final FocusRequester focusRequester;
    public final FocusRequester firstFocusRequester;
    public final FocusRequester lastFocusRequester;
    /**
     * This field and the four MutableState fields after it are captured into the item content but
     * are never remember keys.
     */
    public final MutableState selectedId;
    public final MutableState focusedIndex;
    public final MutableState focusTarget;
    public final MutableState hoverState;
    public final MutableState restoreState;

    /**
     * Stores each argument unchanged. selector is the last parameter even though it is assigned
     * first.
     */
    public MediaRowContent(LazyGridState gridState, FocusRequester gridFocusRequester, MutableState itemsState,
            ViewModel viewModel, CoroutineScope scrollScope, LazyListState listState, Function0 onClick,
            CoroutineScope itemScope, FocusRequester focusRequester, FocusRequester firstFocusRequester,
            FocusRequester lastFocusRequester, MutableState selectedId, MutableState focusedIndex,
            MutableState focusTarget, MutableState hoverState, MutableState restoreState, int selector) {
        this.selector = selector;
        this.gridState = gridState;
        this.gridFocusRequester = gridFocusRequester;
        this.itemsState = itemsState;
        this.viewModel = viewModel;
        this.scrollScope = scrollScope;
        this.listState = listState;
        this.onClick = onClick;
        this.itemScope = itemScope;
        this.focusRequester = focusRequester;
        this.firstFocusRequester = firstFocusRequester;
        this.lastFocusRequester = lastFocusRequester;
        this.selectedId = selectedId;
        this.focusedIndex = focusedIndex;
        this.focusTarget = focusTarget;
        this.hoverState = hoverState;
        this.restoreState = restoreState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (selector) {
            case 0:
                {
                    // The casts assume the Compose runtime passes these three argument types. A
                    // different type fails with ClassCastException before the null check runs.
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Throws if the box scope is null, before any composer group is opened.
                    Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", boxScope);
                    // Skips only when the scope bits read as unchanged and the composer allows
                    // skipping.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        // Worked case: changed = 16 with a scope that compares unchanged gives 16
                        // | 2 = 18, and 18 & 0x13 = 18, so a skipping composer jumps to the group
                        // end and keeps the previous output. changed = 0 gives 2, which fails the
                        // test and recomposes.
                        composer.skipToGroupEnd();
                    } else {
                        // Cell width and column count are derived from the box constraints, so
                        // both are recomputed whenever the available size changes.
                        float itemWidth = PosterComposablesKt.gridCellWidth(boxScope.getMaxWidth(), composer);
                        // Both values come from the same maxWidth before any state is read, so
                        // width and column count always describe the same layout pass.
                        int columns = PosterComposablesKt.columnCount(boxScope.getMaxWidth(), composer);
                        MutableState itemsState = this.itemsState;
                        // This read is the remember key below. The list is read again from the
                        // state when covers are rebuilt.
                        List items = ((SeriesUiState) itemsState.getValue()).items;
                        // Pairs with endReplaceGroup further down. Every start must be matched
                        // before the next slot group opens, or later remembered values would be
                        // read from the wrong slot.
                        composer.startReplaceGroup(-373859743);
                        // The cover list is rebuilt only when the items list compares unequal to
                        // the previous one. An unchanged list reuses the old covers.
                        boolean itemsChanged = composer.changed(items);
                        Object rememberedCovers = composer.rememberedValue();
                        EmptyComposerKey empty = ComposerKeys.EMPTY;
                        // On the first composition rememberedValue returns EMPTY, so the list is
                        // always built once even when changed reports false.
                        if (itemsChanged || rememberedCovers == empty) {
                            Iterable entities = ((SeriesUiState) itemsState.getValue()).items;
                            // Presizes to the list size, or to 10 when the size cannot be read.
                            int capacity = IterablesKt.collectionSizeOrDefault(entities, 10);
                            ArrayList list = new ArrayList<>(capacity);
                            rememberedCovers = list;
                            // Keeps item order, so covers at index i belongs to the series at
                            // index i. For example, three items give a three-entry list in the
                            // same order.
                            for (SeriesEntity entity : (Iterable<SeriesEntity>) entities) {
                                list.add(entity.getCover());
                            }
                            // Stores the new list in the slot so the next composition compares
                            // against these items and reuses it.
                            composer.updateRememberedValue(rememberedCovers);
                        }
                        List covers = (List) rememberedCovers;
                        composer.endReplaceGroup();
                        // Uses the same column count as the grid, so prefetching follows the rows
                        // that are actually laid out.
                        PosterComposablesKt.prefetchPosters(gridState, covers, columns, composer, 0);
                        // Every row holds exactly columns cells. For example, 5 columns with 12
                        // items give rows of 5, 5 and 2.
                        GridCells cells = new GridCells.Fixed(columns);
                        // The requester is applied before focusable, so gridFocusRequester targets
                        // the grid container itself.
                        Modifier gridModifier = FocusableKt.focusable(
                                FocusModifierKt.focusRequester(ModifierCompanion.INSTANCE, gridFocusRequester));
                        composer.startReplaceGroup(-373827797);
                        Object rememberedFocusHandler = composer.rememberedValue();
                        // No keys: the focus handler is created once and kept for the life of this
                        // slot.
                        if (rememberedFocusHandler == empty) {
                            // Built once when the slot is empty and then reused, so each
                            // recomposition hands focusHandler the same instance.
                            rememberedFocusHandler = new SharedCallbacks(29);
                            composer.updateRememberedValue(rememberedFocusHandler);
                        }
                        Function1 focusHandler = (Function1) rememberedFocusHandler;
                        composer.endReplaceGroup();
                        // Wraps the focusable container, so focus events on the grid itself reach
                        // the remembered handler.
                        Modifier focusModifier = FocusModifierKt.focusHandler(gridModifier, focusHandler);
                        composer.startReplaceGroup(-373820195);
                        // Compares the MutableState holder itself, not the value it holds. New
                        // items written into the same state therefore do not rebuild the content
                        // here, and LazyGridContent reads the state directly.
                        boolean stateChanged = composer.changed(itemsState);
                        SeriesViewModel seriesViewModel = (SeriesViewModel) this.viewModel;
                        // The item content is rebuilt when the state, view model, column count,
                        // scroll scope, list state, cell width, onClick or item scope changes. A
                        // new column count or width must reach every item, and this is the path
                        // that carries it.
                        boolean inputsChanged = stateChanged | composer.changedInstance(seriesViewModel) | composer.changed(columns)
                                | composer.changedInstance(this.scrollScope) | composer.changed(this.listState)
                                | composer.changed(itemWidth);
                        Function0 onClick = this.onClick;
                        // onClick is compared with changed, while the view model and both scopes
                        // are compared with changedInstance. The flags are combined with
                        // non-short-circuit |, so every changed call runs and records its key on
                        // each pass.
                        boolean anyChanged = inputsChanged | composer.changed(onClick) | composer.changedInstance(itemScope);
                        Object rememberedContent = composer.rememberedValue();
                        // The selection, focus, hover and restore states and the requesters are
                        // captured but are not keys. Swapping them alone keeps the old content.
                        if (anyChanged || rememberedContent == empty) {
                            MutableState hoverState = this.hoverState;
                            MutableState focusedIndex = this.focusedIndex;
                            MutableState focusTarget = this.focusTarget;
                            CoroutineScope scrollScope = this.scrollScope;
                            LazyListState listState = this.listState;
                            FocusRequester focusRequester = this.focusRequester;
                            FocusRequester firstFocusRequester = this.firstFocusRequester;
                            CoroutineScope itemScope = this.itemScope;
                            FocusRequester lastFocusRequester = this.lastFocusRequester;
                            MutableState selectedId = this.selectedId;
                            MutableState restoreState = this.restoreState;
                            // Variant 0 selects the series behaviour in LazyGridContent.
                            rememberedContent = new LazyGridContent(itemsState, seriesViewModel, columns, scrollScope,
                                    listState, focusRequester, firstFocusRequester, itemWidth, onClick, itemScope,
                                    lastFocusRequester, selectedId, focusedIndex, focusTarget, hoverState, restoreState, 0);
                            // Stores the content so the next composition reuses it unless one of
                            // the keys above differs.
                            composer.updateRememberedValue(rememberedContent);
                        }
                        Function1 content = (Function1) rememberedContent;
                        composer.endReplaceGroup();
                        // Receives the fixed cells, the focus modifier with its requester, the
                        // shared gridState and the remembered content. The nulls and false values
                        // fill the grid's remaining parameters.
                        LazyGridKt.lazyVerticalGrid(cells, focusModifier, gridState, null, false, null, null, null, false,
                                content, composer, 0, 504);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Movie branch: the same flow as the series branch, reading icons from
                    // MoviesUiState.
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
                    // The casts and the null check before the skip test work as in the series
                    // branch.
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", boxScope);
                    if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float itemWidth = PosterComposablesKt.gridCellWidth(boxScope.getMaxWidth(), composer);
                        int columns = PosterComposablesKt.columnCount(boxScope.getMaxWidth(), composer);
                        MutableState itemsState = this.itemsState;
                        // The movie list read here is the remember key for the icons. A
                        // MoviesUiState is required, otherwise the cast throws.
                        List items = ((MoviesUiState) itemsState.getValue()).items;
                        // Uses its own group keys, so series and movie slots never share
                        // remembered values.
                        composer.startReplaceGroup(-1887826866);
                        // Icons are rebuilt only when the movie list compares unequal to the
                        // previous one.
                        boolean itemsChanged = composer.changed(items);
                        Object rememberedIcons = composer.rememberedValue();
                        EmptyComposerKey empty = ComposerKeys.EMPTY;
                        // EMPTY on the first composition forces the icon list to be built at least
                        // once.
                        if (itemsChanged || rememberedIcons == empty) {
                            Iterable entities = ((MoviesUiState) itemsState.getValue()).items;
                            // The capacity is the size of the movie list when it can be read,
                            // otherwise 10.
                            int capacity = IterablesKt.collectionSizeOrDefault(entities, 10);
                            ArrayList list = new ArrayList<>(capacity);
                            rememberedIcons = list;
                            for (VodEntity entity : (Iterable<VodEntity>) entities) {
                                // Keeps movie order, so icons at index i belongs to the movie at
                                // index i.
                                list.add(entity.getIcon());
                            }
                            composer.updateRememberedValue(rememberedIcons);
                        }
                        List icons = (List) rememberedIcons;
                        composer.endReplaceGroup();
                        // Uses the same column count as the grid below, so prefetched rows match
                        // the rows laid out.
                        PosterComposablesKt.prefetchPosters(gridState, icons, columns, composer, 0);
                        GridCells cells = new GridCells.Fixed(columns);
                        // As in the series branch, the requester comes before focusable so it
                        // targets the grid container.
                        Modifier gridModifier = FocusableKt.focusable(
                                FocusModifierKt.focusRequester(ModifierCompanion.INSTANCE, gridFocusRequester));
                        composer.startReplaceGroup(-1887794951);
                        Object rememberedFocusHandler = composer.rememberedValue();
                        if (rememberedFocusHandler == empty) {
                            // Created only while the slot is empty. Afterwards the same handler
                            // instance is returned on every recomposition.
                            rememberedFocusHandler = new VodCallbacks(3);
                            composer.updateRememberedValue(rememberedFocusHandler);
                        }
                        Function1 focusHandler = (Function1) rememberedFocusHandler;
                        composer.endReplaceGroup();
                        Modifier focusModifier = FocusModifierKt.focusHandler(gridModifier, focusHandler);
                        composer.startReplaceGroup(-1887785560);
                        // As in the series branch, this compares the state holder, not the movie
                        // list inside it.
                        boolean stateChanged = composer.changed(itemsState);
                        MoviesViewModel moviesViewModel = (MoviesViewModel) this.viewModel;
                        // The same content keys as in the series branch: state, view model,
                        // columns, scroll scope, list state and cell width, followed by onClick
                        // and the item scope.
                        boolean inputsChanged = stateChanged | composer.changedInstance(moviesViewModel) | composer.changed(columns)
                                | composer.changedInstance(this.scrollScope) | composer.changed(this.listState)
                                | composer.changed(itemWidth);
                        Function0 onClick = this.onClick;
                        boolean anyChanged = inputsChanged | composer.changed(onClick) | composer.changedInstance(itemScope);
                        Object rememberedContent = composer.rememberedValue();
                        // Selection, focus, hover and restore states and the three requesters are
                        // captured but not keyed, so replacing only those keeps the old content.
                        if (anyChanged || rememberedContent == empty) {
                            MutableState hoverState = this.hoverState;
                            MutableState focusedIndex = this.focusedIndex;
                            MutableState focusTarget = this.focusTarget;
                            CoroutineScope scrollScope = this.scrollScope;
                            LazyListState listState = this.listState;
                            FocusRequester focusRequester = this.focusRequester;
                            FocusRequester firstFocusRequester = this.firstFocusRequester;
                            CoroutineScope itemScope = this.itemScope;
                            FocusRequester lastFocusRequester = this.lastFocusRequester;
                            MutableState selectedId = this.selectedId;
                            MutableState restoreState = this.restoreState;
                            // Variant 1 selects the movie behaviour in LazyGridContent.
                            rememberedContent = new LazyGridContent(itemsState, moviesViewModel, columns, scrollScope,
                                    listState, focusRequester, firstFocusRequester, itemWidth, onClick, itemScope,
                                    lastFocusRequester, selectedId, focusedIndex, focusTarget, hoverState, restoreState, 1);
                            // Kept in the slot until a keyed input changes.
                            composer.updateRememberedValue(rememberedContent);
                        }
                        Function1 content = (Function1) rememberedContent;
                        composer.endReplaceGroup();
                        // The same grid call as the series branch, fed with the movie content and
                        // the movie focus handler.
                        LazyGridKt.lazyVerticalGrid(cells, focusModifier, gridState, null, false, null, null, null, false,
                                content, composer, 0, 504);
                    }
                    // Returned whether the group was skipped or recomposed.
                    return Unit.INSTANCE;
                }
        }
    }
}
