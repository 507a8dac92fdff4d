package app.channels3;

import app.flag.DeviceProfile;

/**
 * Body of the track-selection sheet. It keeps every value it is given so the cached callbacks
 * built below can be rebuilt from the current values.
 */
public final class TrackSelectionSheetLambda implements Y3.e_2 {
    public final b0.p_2 modifier;
    public final u.x_2 sheetState;
    public final ChannelGroup trackInfo;
    public final boolean showHeader;
    public final Y3.a_2 onDismiss;
    public final K.d0_2 selectedTrack;
    public final u.x_2 dialogState;
    public final k4.B_2 scope;
    public final boolean expanded;
    public final b0.p_2 rowModifier;
    public final b0.p_2 itemModifier;
    public final K.d0_2 trackNameState;
    public final K.d0_2 labelState;
    public final K.d0_2 focusState;
    public final K.d0_2 dividerState;
    public final DeviceProfile colors;
    public final Y3.c_2 onTrackClick;
    public final K.d0_2 volumeState;
    public final K.d0_2 speedState;
    public final K.d0_2 qualityState;
    public final K.d0_2 rowState;
    public final Y3.e_2 content;
    public final K.d0_2 selectionState;
    public final K.d0_2 highlightState;
    public final K.d0_2 hintState;
    public final K.d0_2 muteState;
    public final K.d0_2 footerState;
    public final b0.p_2 iconModifier;
    public final K.d0_2 iconState;
    public final K.d0_2 headerState;
    public final K.d0_2 badgeState;
    public final Y3.c_2 onSelected;

    public TrackSelectionSheetLambda(b0.p_2 modifier, k4.B_2 scope, u.x_2 sheetState, ChannelGroup trackInfo, boolean showHeader, Y3.a_2 onDismiss, K.d0_2 selectedTrack, u.x_2 dialogState, boolean expanded, Y3.c_2 onTrackClick, Y3.e_2 content, DeviceProfile colors, Y3.c_2 onSelected, K.d0_2 trackNameState, K.d0_2 labelState, K.d0_2 volumeState, K.d0_2 muteState, K.d0_2 focusState, K.d0_2 speedState, K.d0_2 qualityState, K.d0_2 rowState, b0.p_2 rowModifier, b0.p_2 itemModifier, K.d0_2 headerState, K.d0_2 selectionState, K.d0_2 highlightState, K.d0_2 dividerState, b0.p_2 iconModifier, K.d0_2 iconState, K.d0_2 badgeState, K.d0_2 hintState, K.d0_2 footerState) {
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
        K.p_2 args = (K.p_2) arg1;
        // When the low two bits of arg2 equal 2 and D() returns true, only R() runs and nothing
        // below is built.
        if ((((Number) arg2).intValue() & 3) == 2 && args.D()) {
            args.R();
        } else {
            W.q_2 error = t.e0_2.a.b(TrackMenu.sheetModifier, 1.0F, true).d(androidx.compose.foundation.layout.c_2.b);
            args.X(1110139808);
            Object obj = args.M();
            K.X_2 empty = K.l_2.a;
            // Focus-change callback is created once and remembered
            if (obj == empty) {
                K.d0_2 qualityState_3 = this.trackNameState;
                obj = new StateUpdateLambda(qualityState_3, 2);
                args.h0(obj);
            }
            Y3.c_2 focusCallback = (Y3.c_2) obj;
            // Every X(...) in this method is closed by the next p(false). Keep each pair around
            // its cached block when moving code.
            args.p(false);
            W.q_2 guid;
            guid = androidx.compose.ui.focus.a_2.c(error, focusCallback);
            guid = androidx.compose.ui.focus.a_2.b(guid, modifier);
            W.q_2 networkMetered = androidx.compose.foundation.e_2.a(guid);
            args.X(1110160241);
            // Bitwise | rather than || makes all eight calls run on every pass, even after one
            // returns true. Only these eight inputs decide a rebuild. The other captured states go
            // in by reference, so a new instance of one of them alone does not replace the cached
            // handler.
            boolean modifier_1 = args.h(this.scope) | args.f(this.sheetState) | args.h(this.trackInfo) | args.g(this.showHeader) | args.f(this.onDismiss) | args.f(this.selectedTrack) | args.f(this.dialogState) | args.g(this.expanded);
            Object it_1 = args.M();
            // Key handler is rebuilt whenever one of its inputs changed
            if (modifier_1 || it_1 == empty) {
                it_1 = new ComputeFunction(labelState, sheetState, trackInfo, showHeader, onDismiss, volumeState, muteState, focusState, speedState, qualityState, scope, selectedTrack, rowState, dialogState, expanded, rowModifier, itemModifier, headerState, selectionState, highlightState, dividerState);
                args.h0(it_1);
            }
            Y3.c_2 keyHandler = (Y3.c_2) it_1;
            args.p(false);
            // The modifier chain is built in a fixed order: focus callback, then modifier, then
            // the e_2 wrapper, then the key handler, and j(...) last. Reordering changes which
            // modifier wraps which.
            guid = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.input.key.a_2.b(networkMetered, keyHandler), 12, 0.0F, 2);
            t.b_2 priority2 = t.j_2.a;
            t.g_2 arch$core$1 = new t.g_2(TrackMenu.itemSpacing);
            args.X(1110304092);
            // As with the key handler, every check runs. onTrackClick, content, colors and
            // onSelected decide a rebuild here but not for the key handler.
            boolean j = args.h(this.trackInfo) | args.g(this.showHeader) | args.h(this.scope) | args.f(this.sheetState) | args.f(this.onTrackClick) | args.f(this.content) | args.f(this.colors) | args.f(this.onSelected);
            Object invoke = args.M();
            // List content is rebuilt whenever one of its inputs changed
            if (j || invoke == empty) {
                invoke = new ListContentLambda(trackInfo, iconModifier, iconState, showHeader, scope, sheetState, onTrackClick, content, colors, onSelected, badgeState, volumeState, labelState, hintState, headerState, qualityState, footerState, focusState, selectionState, highlightState, dividerState);
                args.h0(invoke);
            }
            Y3.c_2 listContent = (Y3.c_2) invoke;
            args.p(false);
            P1.v_2.f(guid, this.sheetState, null, false, arch$core$1, null, null, false, listContent, args, 24576, 236);
        }
        return L3.z_2.a;
    }
}
