/*
 * Action for a series card (kind 0) or a movie poster (other kinds) that records the item as the
 * current detail and then compares its id with the stored selected id. A match sets the approved
 * flag. A different id, when one is stored and the enter target flag is true, starts a coroutine
 * in the given scope with the selected id, its state and the focus requester. With no stored id,
 * only the detail is updated.
 */
package app.series;

import androidx.compose.ui.focus.FocusRequester;
import app.vod.IdMatchRunner;
import app.vod.VodScreensKt;
import async.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;

public final class EntityUpdateAction implements Function0 {
    public final MutableState approved$delegate;
    public final CoroutineScope viewModelScope;
    public final FocusRequester onOpen;
    public final MutableState enterTarget$delegate;
    public final Object item;
    public final MutableState detail$delegate;
    public MutableState dialogOpen$delegate;
    public final MutableState selected$delegate;
    public final int kind;

    /**
     * The four MutableState arguments map in order to detail, selected, approved and enter target;
     * they share one type, so a swapped call still compiles but wires the wrong state.
     */
    public EntityUpdateAction(Object obj, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, FocusRequester actionBlock, int kind) {
        this.kind = kind;
        this.item = obj;
        this.viewModelScope = coroutineScope;
        this.detail$delegate = mutableState;
        this.selected$delegate = mutableState2;
        this.approved$delegate = mutableState3;
        this.enterTarget$delegate = mutableState4;
        this.onOpen = actionBlock;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.viewModelScope;
        FocusRequester actionBlock = this.onOpen;
        MutableState enterTarget = this.enterTarget$delegate;
        MutableState approved = this.approved$delegate;
        MutableState selected = this.selected$delegate;
        Object obj = this.item;
        MutableState detail = this.detail$delegate;
        switch (this.kind) {
            case 0: {
                float cardWidth = SeriesScreensKt.cardWidth;
                // The item must be a SeriesEntity here and a VodEntity in the default branch, or
                // the cast throws ClassCastException.
                SeriesEntity seriesEntity = (SeriesEntity) obj;
                detail.setValue(seriesEntity);
                Long selectedId = (Long) selected.getValue();
                long id = seriesEntity.getId();
                // Example: a selected id of 42 and an item id of 42 set approved to true; an item
                // id of 7 with enter target true launches the task with 42.
                if (selectedId == null || id != selectedId.longValue()) {
                    if (selectedId != null && ((Boolean) enterTarget.getValue()).booleanValue()) {
                        BuildersKt.launch(coroutineScope, null, null, new WaitForCategoryTask(selectedId, selected, actionBlock, null), 3);
                    }
                } else {
                    approved.setValue(Boolean.valueOf(true));
                }
                return unit;
            }
            default: {
                float posterWidth = VodScreensKt.posterWidth;
                VodEntity vodEntity = (VodEntity) obj;
                detail.setValue(vodEntity);
                Long selectedId = (Long) selected.getValue();
                long id = vodEntity.getId();
                if (selectedId == null || id != selectedId.longValue()) {
                    if (selectedId != null && ((Boolean) enterTarget.getValue()).booleanValue()) {
                        BuildersKt.launch(coroutineScope, null, null, app.vod.VodFocusTasksKt.asTask(new IdMatchRunner(selectedId, selected, actionBlock)), 3);
                    }
                } else {
                    approved.setValue(Boolean.valueOf(true));
                }
                return unit;
            }
        }
    }
}
