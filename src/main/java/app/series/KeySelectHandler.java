/*
 * Key handler for the select key. On a key action whose code matches KeyCodes.selectKey, it finds
 * the selected category's position in the category list. It then launches a coroutine in the given
 * scope with the lazy list state, that index and the focus requester, and reports the event as
 * handled. Kind 0 reads a SeriesUiState and uses SafeRunnerTask; other kinds read a ProgramModel
 * and wrap a RetryingCacheFetch. Any other event returns false and is passed on.
 */
package app.series;

import androidx.compose.ui.focus.FocusRequester;
import app.epg.flow.EventChecks;
import app.vod.ProgramModel;
import app.vod.RetryingCacheFetch;
import app.vod.VodScreensKt;
import async.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import keys.KeyCodes;
import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import java.util.List;

public final class KeySelectHandler implements Function1 {
    public final MutableState uiState;
    public final CoroutineScope scope;
    public final FocusRequester onToggleFavorite;
    public final int kind;
    public final LazyListState scrollToTheEnd;

    /**
     * The LazyListState argument is kept in scrollToTheEnd and the FocusRequester in
     * onToggleFavorite.
     */
    public KeySelectHandler(CoroutineScope coroutineScope, MutableState mutableState, LazyListState cacheStore, FocusRequester actionBlock, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.uiState = mutableState;
        this.scrollToTheEnd = cacheStore;
        this.onToggleFavorite = actionBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineScope coroutineScope = this.scope;
        FocusRequester actionBlock = this.onToggleFavorite;
        LazyListState cacheStore = this.scrollToTheEnd;
        // This default index is used when the selected category is not in the list.
        int index = 0;
        MutableState mutableState = this.uiState;
        int kind = this.kind;
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        boolean handled = false;
        switch (kind) {
            case 0:
                if (EventChecks.isKeyAction(keyEvent, "event", keyEvent, 2) && KeyCodes.matches(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), KeyCodes.selectKey)) {
                    float cardWidth = SeriesScreensKt.cardWidth;
                    // The categories and the selected category are read from the state's current
                    // value when the key arrives, not when the handler was built.
                    List categories = ((SeriesUiState) mutableState.getValue()).categories;
                    String selectedCategory = ((SeriesUiState) mutableState.getValue()).selectedCategory;
                    Intrinsics.checkNotNullParameter("<this>", categories);
                    // indexOf returns -1 for a missing category, and the check below turns that
                    // into 0. With categories [A, B, C], selected C gives 2 and selected Z gives
                    // 0.
                    int position = categories.indexOf(selectedCategory);
                    if (position >= 0) {
                        index = position;
                    }
                    BuildersKt.launch(coroutineScope, null, null, new SafeRunnerTask(cacheStore, index, actionBlock, null), 3);
                    // Returning true consumes the select key so no other handler sees it.
                    return Boolean.valueOf(true);
                }
                break;
            default:
                if (EventChecks.isKeyAction(keyEvent, "event", keyEvent, 2) && KeyCodes.matches(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), KeyCodes.selectKey)) {
                    float posterWidth = VodScreensKt.posterWidth;
                    List categories = ((ProgramModel) mutableState.getValue()).categories;
                    String selectedCategory = ((ProgramModel) mutableState.getValue()).selectedCategory;
                    Intrinsics.checkNotNullParameter("<this>", categories);
                    int position = categories.indexOf(selectedCategory);
                    if (position >= 0) {
                        index = position;
                    }
                    BuildersKt.launch(coroutineScope, null, null, app.vod.VodFocusTasksKt.asTask(new RetryingCacheFetch(cacheStore, index, actionBlock)), 3);
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(handled);
        }
        return Boolean.valueOf(handled);
    }
}
