/*
 * Feeds a fixed-column lazy grid sized to the space its BoxWithConstraints parent offers. invoke
 * runs as that parent's content: it reads the max width, derives a cell width and a column count
 * from it, and hands three things to AppUtils.buildSurfaceCard: Fixed grid cells, a focus-group
 * modifier and a remembered LazyGridBuilder. The kind field picks the branch, and each branch
 * passes its own kind on, so kind 0 yields a builder of kind 0 and any other kind a builder of
 * kind 1. The items, click handler and focus requester are captured at construction and read on
 * each pass.
 */
package app.series;

import app.flag.PosterComposablesKt;
import android.support.v4.media.session.AppUtils;
import androidx.compose.foundation.FocusableKt;
import layout.BoxConstraintsScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import Z3.Intrinsics;
import androidx.compose.runtime.Composer;
import K.ComposerCompanion;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import W.ModifierCompanion;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ConstrainedGridContent implements Function3 {

    public final int kind;
    public final List items;
    public final Function1 onClick;
    /**
     * Handed to the builder so the grid's first cell can carry this requester. It is not one of
     * the remember keys below, so replacing it alone doesn't rebuild the cached builder.
     */
    public final FocusRequester itemState;

    public ConstrainedGridContent(List items, Function1 onClick, FocusRequester itemState, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope scopeCurrentMaxWidth;
        Composer composer;
        int changed;
        int colCount;
        Object composerGroup;

        switch (kind) {
            case 0: {
                scopeCurrentMaxWidth = (BoxConstraintsScope) obj;
                composer = (Composer) obj2;
                changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", scopeCurrentMaxWidth);
                // Compose change bits: when the caller hasn't already marked the scope (bits 6
                // clear), the composer is asked, and 4 is recorded for changed or 2 for same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scopeCurrentMaxWidth) ? 4 : 2;
                }
                // Skipping is allowed only when the masked bits equal 18: scope marked same (2),
                // bit 16 set by the caller, and bit 1 clear. Example: the caller passes 16 and the
                // scope is unchanged, giving 16|2 = 18, so a skipping composer jumps to the group
                // end and nothing below runs.
                if ((changed & 19) == 18) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The cell width and the column count both come from the max width, as the calls
                // show. Both are recomputed on every pass that doesn't skip.
                float gridCellWidth = PosterComposablesKt.gridCellWidth(scopeCurrentMaxWidth.maxWidth(), composer, 0);
                colCount = PosterComposablesKt.columnCount(scopeCurrentMaxWidth.maxWidth(), composer, 0);
                GridCells.Fixed fixedGridCells = new GridCells.Fixed(colCount);
                Modifier fillMaxSize = FocusableKt.focusGroup(ModifierCompanion.INSTANCE);
                // The replace group brackets the remembered slot so the composer finds the cached
                // builder at the same position on each pass.
                composer.startReplaceGroup(-765874310);
                // The builder is rebuilt only when the items list instance, the cell width or the
                // click handler changed, or when nothing was remembered yet. Otherwise the cached
                // one is reused and the grid's content lambda stays the same object.
                boolean changed2 = composer.changedInstance(this.items) | composer.changed(gridCellWidth);
                boolean consume = changed2 | composer.changed(this.onClick);
                composerGroup = composer.rememberedValue();

                if (consume || composerGroup == ComposerCompanion.Empty) {
                    composerGroup = new app.series.LazyGridBuilder(this.items, this.itemState, gridCellWidth, this.onClick, 0);
                    composer.updateRememberedValue(composerGroup);
                }
                Function1 content = (Function1) composerGroup;
                composer.endReplaceGroup();
                // The remembered builder becomes the grid content; GridCells.Fixed asks for
                // exactly colCount columns.
                AppUtils.buildSurfaceCard(fixedGridCells, fillMaxSize, null, null, false, null, null, null, false, content, composer, 48, 508);
                return Unit.INSTANCE;
            }
            // Same steps as the first branch, with its own group key and a builder of kind 1.
            default: {
                scopeCurrentMaxWidth = (BoxConstraintsScope) obj;
                composer = (Composer) obj2;
                changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", scopeCurrentMaxWidth);
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scopeCurrentMaxWidth) ? 4 : 2;
                }
                if ((changed & 19) == 18) {
                    boolean skipping2 = composer.getSkipping();
                    if (skipping2) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float gridCellWidth2 = PosterComposablesKt.gridCellWidth(scopeCurrentMaxWidth.maxWidth(), composer, 0);
                colCount = PosterComposablesKt.columnCount(scopeCurrentMaxWidth.maxWidth(), composer, 0);
                GridCells.Fixed fixedGridCells2 = new GridCells.Fixed(colCount);
                Modifier fillMaxSize2 = FocusableKt.focusGroup(ModifierCompanion.INSTANCE);
                composer.startReplaceGroup(-1468395894);
                boolean changed3 = composer.changedInstance(this.items) | composer.changed(gridCellWidth2);
                boolean consume2 = changed3 | composer.changed(this.onClick);
                composerGroup = composer.rememberedValue();

                if (consume2 || composerGroup == ComposerCompanion.Empty) {
                    composerGroup = new app.series.LazyGridBuilder(this.items, this.itemState, gridCellWidth2, this.onClick, 1);
                    composer.updateRememberedValue(composerGroup);
                }
                Function1 content2 = (Function1) composerGroup;
                composer.endReplaceGroup();
                AppUtils.buildSurfaceCard(fixedGridCells2, fillMaxSize2, null, null, false, null, null, null, false, content2, composer, 48, 508);
                return Unit.INSTANCE;
            }
        }
    }
}
