/*
 * Composes a list whose modifier chain carries focus and key handling, for a Compose host. When
 * the composer may skip, it skips; otherwise it builds one modifier from TrackMenu.sheetModifier.
 * That chain adds a focus-change callback writing through trackNameState, the modifier focus
 * requester, a key handler (ComputeFunction) and layout settings. It then hands the chain,
 * sheetState, TrackMenu.itemSpacing and a list builder (ListContentLambda) to P1.v_2.f. The focus
 * callback is remembered once; the key handler and the list builder are remembered and rebuilt
 * only when their keyed inputs change.
 */
package app.channels3;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import app.flag.DeviceProfile;

public final class TrackSelectionSheetLambda implements Y3.e_2 {
    /**
     * Every captured value is final and only forwarded: FocusRequesters and MutableStates go to
     * the focus, key and list lambdas, and sheetState is also the list state given to P1.v_2.f.
     */
    public final FocusRequester modifier;
    public final LazyListState sheetState;
    public final ChannelGroup trackInfo;
    public final boolean showHeader;
    public final Function0 onDismiss;
    public final MutableState selectedTrack;
    public final LazyListState dialogState;
    public final CoroutineScope scope;
    public final boolean expanded;
    public final FocusRequester rowModifier;
    public final FocusRequester itemModifier;
    public final MutableState trackNameState;
    public final MutableState labelState;
    public final MutableState focusState;
    public final MutableState dividerState;
    public final DeviceProfile colors;
    public final Function1 onTrackClick;
    public final MutableState volumeState;
    public final MutableState speedState;
    public final MutableState qualityState;
    public final MutableState rowState;
    public final Function2 content;
    public final MutableState selectionState;
    public final MutableState highlightState;
    public final MutableState hintState;
    public final MutableState muteState;
    public final MutableState footerState;
    public final FocusRequester iconModifier;
    public final MutableState iconState;
    public final MutableState headerState;
    public final MutableState badgeState;
    public final Function1 onSelected;

    /**
     * Parameter order differs from field order, so callers must follow this signature, not the
     * field list; each argument is stored as given.
     */
    public TrackSelectionSheetLambda(FocusRequester modifier, CoroutineScope scope, LazyListState sheetState, ChannelGroup trackInfo, boolean showHeader, Function0 onDismiss, MutableState selectedTrack, LazyListState dialogState, boolean expanded, Function1 onTrackClick, Function2 content, DeviceProfile colors, Function1 onSelected, MutableState trackNameState, MutableState labelState, MutableState volumeState, MutableState muteState, MutableState focusState, MutableState speedState, MutableState qualityState, MutableState rowState, FocusRequester rowModifier, FocusRequester itemModifier, MutableState headerState, MutableState selectionState, MutableState highlightState, MutableState dividerState, FocusRequester iconModifier, MutableState iconState, MutableState badgeState, MutableState hintState, MutableState footerState) {
        this.modifier = modifier;
        this.scope = scope;
        this.sheetState = sheetState;
        this.trackInfo = trackInfo;
        this.showHeader = showHeader;
        this.onDismiss = onDismiss;
        this.selectedTrack = selectedTrack;
        this.dialogState = dialogState;
        this.expanded = expanded;
        this.onTrackClick = onTrackClick;
        this.content = content;
        this.colors = colors;
        this.onSelected = onSelected;
        this.trackNameState = trackNameState;
        this.labelState = labelState;
        this.volumeState = volumeState;
        this.muteState = muteState;
        this.focusState = focusState;
        this.speedState = speedState;
        this.qualityState = qualityState;
        this.rowState = rowState;
        this.rowModifier = rowModifier;
        this.itemModifier = itemModifier;
        this.headerState = headerState;
        this.selectionState = selectionState;
        this.highlightState = highlightState;
        this.dividerState = dividerState;
        this.iconModifier = iconModifier;
        this.iconState = iconState;
        this.badgeState = badgeState;
        this.hintState = hintState;
        this.footerState = footerState;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        Composer args = (Composer) arg1;
        // Bits 0-1 of the changed mask equal to 2 mean nothing changed, so with skipping allowed
        // the whole group is skipped; e.g. mask 2 while skipping jumps to skipToGroupEnd, while
        // mask 3 or 0 composes.
        if ((((Number) arg2).intValue() & 3) == 2 && args.getSkipping()) {
            args.skipToGroupEnd();
        } else {
            // The chain starts from TrackMenu.sheetModifier, passing 1.0F and true to t.e0_2.a.b
            // and then appending c_2.b; each later step wraps this value, so the order of steps
            // here is the modifier order.
            Modifier error = t.e0_2.a.b(TrackMenu.sheetModifier, 1.0F, true).d(androidx.compose.foundation.layout.c_2.b);
            args.startReplaceGroup(1110139808);
            Object obj = args.rememberedValue();
            // This is the marker that rememberedValue returns for a slot not yet filled; each
            // remember block below compares against it.
            K.X_2 empty = K.l_2.a;
            // Focus-change callback is created once and remembered
            if (obj == empty) {
                MutableState qualityState_3 = this.trackNameState;
                // Only trackNameState is captured, and the group has no keys, so later
                // compositions reuse this same instance.
                obj = new StateUpdateLambda(qualityState_3, 2);
                args.updateRememberedValue(obj);
            }
            Function1 focusCallback = (Function1) obj;
            args.endReplaceGroup();
            Modifier guid;
            // The focus-change callback is attached first, then the modifier focus requester, then
            // foundation.e_2.a; key handling is added on top of that result.
            guid = androidx.compose.ui.focus.a_2.c(error, focusCallback);
            guid = androidx.compose.ui.focus.a_2.b(guid, modifier);
            Modifier networkMetered = androidx.compose.foundation.e_2.a(guid);
            args.startReplaceGroup(1110160241);
            // Uses | rather than || so every changed call runs on each pass and the remembered
            // slots are read in the same order each time; trackInfo is checked with args.h instead
            // of changed.
            boolean modifier_1 = args.changedInstance(this.scope) | args.changed(this.sheetState) | args.h(this.trackInfo) | args.changed(this.showHeader) | args.changed(this.onDismiss) | args.changed(this.selectedTrack) | args.changed(this.dialogState) | args.changed(this.expanded);
            Object it_1 = args.rememberedValue();
            // Key handler is rebuilt whenever one of its inputs changed
            if (modifier_1 || it_1 == empty) {
                // Of its 21 captured values, only the eight checked above decide when a new
                // instance replaces the remembered one.
                it_1 = new ComputeFunction(labelState, sheetState, trackInfo, showHeader, onDismiss, volumeState, muteState, focusState, speedState, qualityState, scope, selectedTrack, rowState, dialogState, expanded, rowModifier, itemModifier, headerState, selectionState, highlightState, dividerState);
                args.updateRememberedValue(it_1);
            }
            Function1 keyHandler = (Function1) it_1;
            args.endReplaceGroup();
            // Key handling wraps the focus chain, and the result then goes to layout.a_2.j with
            // 12, 0.0F and 2.
            guid = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.input.key.a_2.b(networkMetered, keyHandler), 12, 0.0F, 2);
            t.b_2 priority2 = t.j_2.a;
            // Spacing between list items comes from TrackMenu.itemSpacing.
            t.g_2 arch$core$1 = new t.g_2(TrackMenu.itemSpacing);
            args.startReplaceGroup(1110304092);
            // This follows the same pattern as the key handler: eight keyed inputs, with every
            // check evaluated because of |.
            boolean j = args.h(this.trackInfo) | args.changed(this.showHeader) | args.changedInstance(this.scope) | args.changed(this.sheetState) | args.changed(this.onTrackClick) | args.changed(this.content) | args.changed(this.colors) | args.changed(this.onSelected);
            Object invoke = args.rememberedValue();
            // List content is rebuilt whenever one of its inputs changed
            if (j || invoke == empty) {
                invoke = new ListContentLambda(trackInfo, iconModifier, iconState, showHeader, scope, sheetState, onTrackClick, content, colors, onSelected, badgeState, volumeState, labelState, hintState, headerState, qualityState, footerState, focusState, selectionState, highlightState, dividerState);
                args.updateRememberedValue(invoke);
            }
            Function1 listContent = (Function1) invoke;
            args.endReplaceGroup();
            // sheetState is passed as the LazyListState here, and it is the same object the key
            // handler and list builder capture, so all three share one scroll position.
            P1.v_2.f(guid, this.sheetState, null, false, arch$core$1, null, null, false, listContent, args, 24576, 236);
        }
        // Returns L3.z_2.a whether the group was skipped or composed.
        return L3.z_2.a;
    }
}
