/*
 * Composes the body of a track menu in one of two forms, chosen by index. Both emit one layout
 * node holding a title built from the audio and subtitle counts, plus an optional label when
 * showLabel is true. Each form also has an audio section and a subtitle section, shown only when
 * its list is non-empty. Index 0 draws each track itself as a TrackMenu.OptionRow wired to an
 * ExoPlayer, gives the first audio row a focus requester and ends with a row toggling disabled
 * text tracks. Any other index hands each section to PlayerScreen.TrackSelector with a selection
 * callback and a close callback.
 */
package app.channels3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import androidx.media3.exoplayer.ExoPlayer;

import app.flag.BackgroundTask;
import app.playback2.PlayerScreen;
import app.playback2.PlayerTrack;
import playback.TrackGroups;
import playback.TrackType;

import java.util.Iterator;
import java.util.List;

public final class TrackListLambda implements Y3.e_2 {
    /**
     * 0 selects the ExoPlayer form; every other value selects the TrackSelector form.
     */
    public final int index;
    public final TrackGroups trackGroups;
    public final boolean showLabel;
    /**
     * This is an ExoPlayer when index is 0, otherwise a Function1 passed to TrackSelector; g casts
     * it, so a mismatched type throws ClassCastException.
     */
    public final Object player;
    /**
     * This is a FocusRequester for the first audio row when index is 0, otherwise a Function0
     * passed to TrackSelector as the close action.
     */
    public final Object callback;

    public TrackListLambda(TrackGroups trackGroups, boolean showLabel, Object player, Object callback, int index) {
        this.index = index;
        this.trackGroups = trackGroups;
        this.showLabel = showLabel;
        this.player = player;
        this.callback = callback;
    }

    @Override
    public final Object g(Object a0, Object a1) {
        Unit unit = L3.z_2.a;
        Object callbackArg = this.callback;
        Object playerArg = this.player;
        boolean showLabel_1 = this.showLabel;
        // Modifier.Companion is the empty modifier; every chain and every plain row modifier below
        // starts from it.
        Modifier.Companion modifierBase = W.n_2.g;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) a0;
                int changed = ((Number) a1).intValue();
                // Composes unless bits 0-1 of the changed mask are 2 and the composer may skip;
                // e.g. mask 2 while skipping goes straight to skipToGroupEnd.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // layout.a_2.h with 20 is applied before s2.a_2.O here; the other form applies
                    // the same two steps in the opposite order.
                    Modifier modifier = s2.a_2.O(androidx.compose.foundation.layout.a_2.h(modifierBase, 20), s2.a_2.G(composer));
                    androidx.compose.foundation.layout.Arrangement.Horizontal alignment2 = t.j_2.a;
                    // The measure policy comes from t.u_2.a with spacing t.g_2(6) and W.b_2.s; the
                    // other form uses 10.
                    androidx.compose.ui.layout.MeasurePolicy w = t.u_2.a(new t.g_2(6), W.b_2.s, composer, 6);
                    int cursor = composer.getCompoundKeyHash();
                    CompositionLocalMap buffer = composer.getCurrentCompositionLocalMap();
                    Modifier maxLines = W.a_2.d(composer, modifier);
                    Object nodeFactory = v0.k_2.f;
                    Function0 staticText = v0.j_2.b;
                    // On first insertion a node is created from v0.j_2.b, otherwise the existing
                    // node is reused; then the measure policy, local map, key hash and modifier
                    // are written to it, and endNode closes it at the end.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(staticText);
                    } else {
                        composer.useNode();
                    }
                    K.d_2.Y(composer, v0.j_2.f, w);
                    K.d_2.Y(composer, v0.j_2.e, buffer);
                    Function2 composableId = v0.j_2.g;

                    // The key hash is written only when inserting or when it differs from the
                    // stored value, so unchanged recompositions skip that write.
                    if (composer.getInserting() || !Z3.k_2.a(composer.rememberedValue(), cursor)) {
                        androidx.media3.common.util.a_2.s(cursor, composer, cursor, composableId);
                    }

                    K.d_2.Y(composer, v0.j_2.d, maxLines);
                    Object[] args = new Object[2];
                    TrackGroups h = trackGroups;
                    List audio = h.audio;
                    // The format arguments are the two list sizes in order; e.g. 3 audio and 2
                    // subtitle tracks give [3, 2] for the title string.
                    args[0] = audio.size();
                    List subtitles = h.subtitles;
                    args[1] = subtitles.size();
                    String trackName = P1.v_2.I(2131623967, args, composer);

                    androidx.compose.runtime.CompositionLocal local = H.A0_2.a;
                    H.y0_2.b(trackName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(local)).getTitleMedium(), composer, 0, 0, 65534);

                    // Optional content sits in its own replace group, so the slots after it line
                    // up whether or not showLabel is true.
                    composer.startReplaceGroup(-1805900803);
                    if (showLabel_1) {
                        String subtitle = P1.v_2.H(2131623969, composer);
                        TextStyle color = ((Typography) composer.consume(local)).getBodySmall();

                        H.y0_2.b(subtitle, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, composer, 384, 0, 65530);
                    }

                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-1805889971);
                    // The whole audio section, including its header and the single-track note, is
                    // skipped when there are no audio tracks.
                    boolean empty = audio.isEmpty();
                    Object emptyMarker = K.l_2.a;
                    // The player is cast once here; both track sections and the toggle use it.
                    ExoPlayer exoPlayer = (ExoPlayer) playerArg;
                    if (!empty) {
                        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierBase, 4));

                        String audioHeader = P1.v_2.H(2131623966, composer);
                        TextStyle headerColor = ((Typography) composer.consume(local)).getLabelLarge();

                        H.y0_2.b(audioHeader, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerColor, composer, 384, 0, 65530);
                        composer.startReplaceGroup(-1805879297);

                        // An explicit counter i lets the first row be told apart; it can turn
                        // negative only by int overflow, which calls M3.o_2.h0 and then throws.
                        Iterator iterator = audio.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int j = i + 1;
                            if (i < 0) {
                                M3.o_2.h0();
                                throw null;
                            }

                            PlayerTrack t = (PlayerTrack) next;
                            String text = t.label;
                            // Each row opens its own group, so each track keeps its own remembered
                            // click action.
                            composer.startReplaceGroup(362064187);
                            // | evaluates both checks each time; a new PlayerReleaseAction with
                            // kind 0 replaces the remembered one only when the player or this
                            // track instance changed.
                            boolean playerRef = composer.changedInstance(exoPlayer) | composer.changedInstance(t);
                            Object player_2 = composer.rememberedValue();

                            if (playerRef || player_2 == emptyMarker) {
                                player_2 = new PlayerReleaseAction(exoPlayer, t, 0);
                                composer.updateRememberedValue(player_2);
                            }

                            Function0 function0 = (Function0) player_2;
                            composer.endReplaceGroup();

                            // Only the first audio entry receives the focus requester
                            Modifier modifier_2 = i == 0 ? androidx.compose.ui.focus.a_2.b(modifierBase, (FocusRequester) callbackArg) : modifierBase;
                            // The row shows the track label, is marked by t.selected and runs the
                            // remembered action when clicked.
                            TrackMenu.OptionRow("\ud83d\udd08", text, null, t.selected, function0, modifier_2, composer, 390, 0);
                            i = j;
                        }
                        composer.endReplaceGroup();

                        // A note is added below the rows only when there is exactly one audio
                        // track; e.g. size 1 shows it and size 2 does not.
                        if (audio.size() == 1) {
                            String singleTrackLabel = P1.v_2.H(2131623970, composer);
                            TextStyle singleColor = ((Typography) composer.consume(H.A0_2.a)).getBodySmall();

                            H.y0_2.b(singleTrackLabel, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, singleColor, composer, 384, 0, 65530);
                        }
                    }

                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-1805842352);
                    // The subtitle section mirrors the audio one, but every row uses kind 1
                    // actions and a null modifier, so no subtitle row gets the focus requester.
                    if (!subtitles.isEmpty()) {
                        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierBase, 4));

                        String subtitleHeader = P1.v_2.H(2131623971, composer);
                        TextStyle subColor = ((Typography) composer.consume(H.A0_2.a)).getLabelLarge();

                        H.y0_2.b(subtitleHeader, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subColor, composer, 384, 0, 65530);
                        composer.startReplaceGroup(-1805831134);

                        for (Object subtitleTrack : subtitles) {
                            String subLabel = ((PlayerTrack) subtitleTrack).label;

                            composer.startReplaceGroup(362112155);
                            boolean subPlayerRef = composer.changedInstance(exoPlayer) | composer.changedInstance(subtitleTrack);
                            Object currentValue = composer.rememberedValue();

                            if (subPlayerRef || currentValue == emptyMarker) {
                                // Kind 1 is used here versus kind 0 for audio rows; the remember
                                // rule is otherwise the same.
                                currentValue = new PlayerReleaseAction(exoPlayer, (PlayerTrack) subtitleTrack, 1);
                                composer.updateRememberedValue(currentValue);
                            }

                            Function0 selected = (Function0) currentValue;
                            composer.endReplaceGroup();

                            TrackMenu.OptionRow("\ud83d\udcac", subLabel, null, ((PlayerTrack) subtitleTrack).selected, selected, null, composer, 390, 32);
                        }
                        composer.endReplaceGroup();

                        String subtitleToggleText = P1.v_2.H(2131624179, composer);
                        // Track type 3 is text; it is selected when subtitles are disabled
                        boolean stableStateValue = exoPlayer.getTrackSelectionParameters().disabledTrackTypes.contains(3);

                        // The toggle action BackgroundTask(4, exoPlayer) is remembered with the
                        // player as its only key.
                        composer.startReplaceGroup(-1805811268);
                        boolean audioRef = composer.changedInstance(exoPlayer);
                        Object finalValue = composer.rememberedValue();

                        if (audioRef || finalValue == emptyMarker) {
                            finalValue = new BackgroundTask(4, exoPlayer);
                            composer.updateRememberedValue(finalValue);
                        }

                        Function0 toggle = (Function0) finalValue;
                        composer.endReplaceGroup();

                        // The toggle row shows as selected while text tracks are disabled; the
                        // player's parameters are read again on each composition.
                        TrackMenu.OptionRow("\ud83d\udcac", subtitleToggleText, null, stableStateValue, toggle, null, composer, 390, 32);
                    }

                    composer.endReplaceGroup();
                    // Closes the node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer c = (Composer) a0;
                if ((((Number) a1).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Uses the same two modifier steps as the ExoPlayer form, but s2.a_2.O comes
                    // first and a_2.h with 20 second; modifier order affects layout.
                    Modifier alignX_2 = androidx.compose.foundation.layout.a_2.h(s2.a_2.O(modifierBase, s2.a_2.G(c)), 20);
                    androidx.compose.foundation.layout.Arrangement.Horizontal alignment = t.j_2.a;
                    // Spacing is 10 here, against 6 in the ExoPlayer form.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = t.u_2.a(new t.g_2(10), W.b_2.s, c, 6);
                    int compositeKeyHash_2 = c.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = c.getCurrentCompositionLocalMap();
                    Modifier composed = W.a_2.d(c, alignX_2);
                    Object emitNode = v0.k_2.f;
                    Function0 constructor = v0.j_2.b;
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(constructor);
                    } else {
                        c.useNode();
                    }
                    K.d_2.Y(c, v0.j_2.f, rowMeasurePolicy);
                    K.d_2.Y(c, v0.j_2.e, currentCompositionLocalMap);
                    Function2 setCompositeKeyHash = v0.j_2.g;
                    // This follows the same key-hash rule as the other form: it is written only on
                    // insert or when changed.
                    if (c.getInserting() || !Z3.k_2.a(c.rememberedValue(), compositeKeyHash_2)) {
                        androidx.media3.common.util.a_2.s(compositeKeyHash_2, c, compositeKeyHash_2, setCompositeKeyHash);
                    }
                    K.d_2.Y(c, v0.j_2.d, composed);
                    Object[] label2 = new Object[2];
                    TrackGroups segment = trackGroups;
                    label2[0] = segment.audio.size();
                    List subtitles = segment.subtitles;
                    label2[1] = subtitles.size();
                    // The title uses the same string and the same [audio count, subtitle count]
                    // arguments as index 0.
                    String progress = P1.v_2.I(2131623967, label2, c);
                    androidx.compose.runtime.CompositionLocal textStyle = H.A0_2.a;
                    H.y0_2.b(progress, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) c.consume(textStyle)).getTitleMedium(), c, 0, 0, 65534);
                    c.startReplaceGroup(-249665132);
                    if (showLabel_1) {
                        String buttonLabel = P1.v_2.H(2131623969, c);
                        TextStyle color2 = ((Typography) c.consume(textStyle)).getBodySmall();
                        H.y0_2.b(buttonLabel, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color2, c, 384, 0, 65530);
                    }

                    c.endReplaceGroup();
                    c.startReplaceGroup(-249653374);
                    boolean empty = segment.audio.isEmpty();
                    // These casts need player to be a Function1 and callback to be a Function0 in
                    // this form.
                    Function1 onSelect = (Function1) playerArg;
                    Function0 onClose = (Function0) callbackArg;
                    // Unlike index 0, there is no gap element before the headers and no
                    // single-track note.
                    if (!empty) {
                        String heading = P1.v_2.H(2131623966, c);
                        TextStyle borderColor = ((Typography) c.consume(textStyle)).getLabelLarge();
                        H.y0_2.b(heading, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, borderColor, c, 384, 0, 65530);
                        // TrackSelector receives TrackType.AUDIO with the whole TrackGroups, plus
                        // onSelect and onClose unchanged.
                        PlayerScreen.TrackSelector(TrackType.AUDIO, segment, onSelect, onClose, null, c, 6);
                    }
                    c.endReplaceGroup();
                    c.startReplaceGroup(-249632242);
                    if (!subtitles.isEmpty()) {
                        String listTitle = P1.v_2.H(2131623971, c);
                        TextStyle shadowColor = ((Typography) c.consume(textStyle)).getLabelLarge();
                        H.y0_2.b(listTitle, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shadowColor, c, 384, 0, 65530);
                        // Same call with TrackType.SUBTITLES; this form has no separate row for
                        // disabling text tracks.
                        PlayerScreen.TrackSelector(TrackType.SUBTITLES, segment, onSelect, onClose, null, c, 6);
                    }
                    c.endReplaceGroup();
                    c.endNode();
                }
                // Both forms return Unit whether they composed or skipped.
                return unit;
            }
        }
    }
}
