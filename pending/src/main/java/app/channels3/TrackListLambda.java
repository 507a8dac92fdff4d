package app.channels3;

import androidx.media3.exoplayer.ExoPlayer;

import flag.IndexedAction;
import app.playback2.PlayerScreen;
import app.playback2.PlayerTrack;
import playback.TrackGroups;
import playback.TrackType;

import java.util.Iterator;
import java.util.List;

/**
 * Renders the track list in one of two forms, chosen by index. The types of player and callback
 * depend on index. For 0, player must be an ExoPlayer and callback a b0.p_2. For any other index,
 * player must be a Y3.c_2 and callback a Y3.a_2. A mismatch fails with ClassCastException when the
 * body runs.
 */
public final class TrackListLambda implements Y3.e_2 {
    public final int index;
    public final TrackGroups trackGroups;
    public final boolean showLabel;
    public final Object player;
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
        L3.z_2 unit = L3.z_2.a;
        Object callbackArg = this.callback;
        Object playerArg = this.player;
        boolean showLabel_1 = this.showLabel;
        W.n_2 modifierBase = W.n_2.g;
        switch (this.index) {
            case 0: {
                K.p_2 composer = (K.p_2) a0;
                int changed = ((Number) a1).intValue();
                // Same skip rule as elsewhere: low bits equal to 2 with D() true means only R()
                // runs.
                if ((changed & 3) != 2 || !composer.D()) {
                    W.q_2 modifier = s2.a_2.O(androidx.compose.foundation.layout.a_2.h(modifierBase, 20), s2.a_2.G(composer));
                    t.b_2 alignment2 = t.j_2.a;
                    t.w_2 w = t.u_2.a(new t.g_2(6), W.b_2.s, composer, 6);
                    int cursor = composer.P;
                    K.o0_2 buffer = composer.m();
                    W.q_2 maxLines = W.a_2.d(composer, modifier);
                    Object nodeFactory = v0.k_2.f;
                    v0.i_2 staticText = v0.j_2.b;
                    composer.b0();

                    if (composer.O) {
                        composer.l(staticText);
                    } else {
                        composer.k0();
                    }
                    K.d_2.Y(composer, v0.j_2.f, w);
                    K.d_2.Y(composer, v0.j_2.e, buffer);
                    v0.h_2 composableId = v0.j_2.g;

                    if (composer.O || !Z3.k_2.a(composer.M(), cursor)) {
                        androidx.media3.common.util.a_2.s(cursor, composer, cursor, composableId);
                    }

                    K.d_2.Y(composer, v0.j_2.d, maxLines);
                    Object[] args = new Object[2];
                    TrackGroups h = trackGroups;
                    List audio = h.audio;
                    // The two track counts fill the two format arguments of the string. For
                    // example, 2 audio and 3 subtitle tracks give {2, 3}.
                    args[0] = audio.size();
                    List subtitles = h.subtitles;
                    args[1] = subtitles.size();
                    String trackName = P1.v_2.I(2131623967, args, composer);

                    K.Y0 local = H.A0_2.a;
                    H.y0_2.b(trackName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H.z0_2) composer.k(local)).h, composer, 0, 0, 65534);

                    composer.X(-1805900803);
                    if (showLabel_1) {
                        String subtitle = P1.v_2.H(2131623969, composer);
                        E0.J_2 color = ((H.z0_2) composer.k(local)).l;

                        H.y0_2.b(subtitle, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, composer, 384, 0, 65530);
                    }

                    composer.p(false);

                    composer.X(-1805889971);
                    // With no audio tracks, the spacer, header, rows and single-track note are all
                    // skipped. The surrounding X/p(false) pair still runs, so the group structure
                    // stays the same.
                    boolean empty = audio.isEmpty();
                    K.X_2 emptyMarker = K.l_2.a;
                    ExoPlayer exoPlayer = (ExoPlayer) playerArg;
                    if (!empty) {
                        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierBase, 4));

                        String audioHeader = P1.v_2.H(2131623966, composer);
                        E0.J_2 headerColor = ((H.z0_2) composer.k(local)).m;

                        H.y0_2.b(audioHeader, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerColor, composer, 384, 0, 65530);
                        composer.X(-1805879297);

                        Iterator iterator = audio.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int j = i + 1;
                            // i only goes negative if the counter overflows past Integer.MAX_VALUE
                            // entries. The throw after the call ends the loop in that case.
                            if (i < 0) {
                                M3.o_2.h0();
                                throw null;
                            }

                            PlayerTrack t = (PlayerTrack) next;
                            String text = t.label;
                            composer.X(362064187);
                            // The row action is cached per track. It is rebuilt only when the
                            // player or the track object changes.
                            boolean playerRef = composer.h(exoPlayer) | composer.h(t);
                            Object player_2 = composer.M();

                            if (playerRef || player_2 == emptyMarker) {
                                // The last argument is 0 for audio rows. Subtitle rows below pass
                                // 1.
                                player_2 = new PlayerReleaseAction(exoPlayer, t, 0);
                                composer.h0(player_2);
                            }

                            Y3.a_2 function0 = (Y3.a_2) player_2;
                            composer.p(false);

                            // Only the first audio entry receives the focus requester
                            W.q_2 modifier_2 = i == 0 ? androidx.compose.ui.focus.a_2.b(modifierBase, (b0.p_2) callbackArg) : modifierBase;
                            TrackMenu.OptionRow("\ud83d\udd08", text, null, t.selected, function0, modifier_2, composer, 390, 0);
                            i = j;
                        }
                        composer.p(false);

                        // The note appears only with exactly one audio track. With zero, this
                        // whole section has already been skipped.
                        if (audio.size() == 1) {
                            String singleTrackLabel = P1.v_2.H(2131623970, composer);
                            E0.J_2 singleColor = ((H.z0_2) composer.k(H.A0_2.a)).l;

                            H.y0_2.b(singleTrackLabel, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, singleColor, composer, 384, 0, 65530);
                        }
                    }

                    composer.p(false);

                    composer.X(-1805842352);
                    if (!subtitles.isEmpty()) {
                        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierBase, 4));

                        String subtitleHeader = P1.v_2.H(2131623971, composer);
                        E0.J_2 subColor = ((H.z0_2) composer.k(H.A0_2.a)).m;

                        H.y0_2.b(subtitleHeader, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subColor, composer, 384, 0, 65530);
                        composer.X(-1805831134);

                        // Subtitle rows get no focus modifier. Focus is attached only to the first
                        // audio row.
                        for (Object subtitleTrack : subtitles) {
                            String subLabel = ((PlayerTrack) subtitleTrack).label;

                            composer.X(362112155);
                            boolean subPlayerRef = composer.h(exoPlayer) | composer.h(subtitleTrack);
                            Object currentValue = composer.M();

                            if (subPlayerRef || currentValue == emptyMarker) {
                                currentValue = new PlayerReleaseAction(exoPlayer, (PlayerTrack) subtitleTrack, 1);
                                composer.h0(currentValue);
                            }

                            Y3.a_2 selected = (Y3.a_2) currentValue;
                            composer.p(false);

                            TrackMenu.OptionRow("\ud83d\udcac", subLabel, null, ((PlayerTrack) subtitleTrack).selected, selected, null, composer, 390, 32);
                        }
                        composer.p(false);

                        // The toggle row always follows the subtitle rows and is shown only when
                        // at least one subtitle track exists.
                        String subtitleToggleText = P1.v_2.H(2131624179, composer);
                        // Track type 3 is text; it is selected when subtitles are disabled
                        boolean stableStateValue = exoPlayer.getTrackSelectionParameters().disabledTrackTypes.contains(3);

                        composer.X(-1805811268);
                        boolean audioRef = composer.h(exoPlayer);
                        Object finalValue = composer.M();

                        if (audioRef || finalValue == emptyMarker) {
                            // Cached on exoPlayer alone. The checked state is not part of the key,
                            // because it is read fresh on each pass above.
                            finalValue = new IndexedAction(4, exoPlayer);
                            composer.h0(finalValue);
                        }

                        Y3.a_2 toggle = (Y3.a_2) finalValue;
                        composer.p(false);

                        TrackMenu.OptionRow("\ud83d\udcac", subtitleToggleText, null, stableStateValue, toggle, null, composer, 390, 32);
                    }

                    composer.p(false);
                    // p(true) closes the node opened after b0(). The inner X groups are closed
                    // with p(false).
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Same layout as index 0, but audio and subtitles go through
            // PlayerScreen.TrackSelector, with no spacers and no single-track note.
            default: {
                K.p_2 c = (K.p_2) a0;
                if ((((Number) a1).intValue() & 3) == 2 && c.D()) {
                    c.R();
                } else {
                    W.q_2 alignX_2 = androidx.compose.foundation.layout.a_2.h(s2.a_2.O(modifierBase, s2.a_2.G(c)), 20);
                    t.b_2 alignment = t.j_2.a;
                    t.w_2 rowMeasurePolicy = t.u_2.a(new t.g_2(10), W.b_2.s, c, 6);
                    int compositeKeyHash_2 = c.P;
                    K.o0_2 currentCompositionLocalMap = c.m();
                    W.q_2 composed = W.a_2.d(c, alignX_2);
                    Object emitNode = v0.k_2.f;
                    v0.i_2 constructor = v0.j_2.b;
                    c.b0();
                    if (c.O) {
                        c.l(constructor);
                    } else {
                        c.k0();
                    }
                    K.d_2.Y(c, v0.j_2.f, rowMeasurePolicy);
                    K.d_2.Y(c, v0.j_2.e, currentCompositionLocalMap);
                    v0.h_2 setCompositeKeyHash = v0.j_2.g;
                    if (c.O || !Z3.k_2.a(c.M(), compositeKeyHash_2)) {
                        androidx.media3.common.util.a_2.s(compositeKeyHash_2, c, compositeKeyHash_2, setCompositeKeyHash);
                    }
                    K.d_2.Y(c, v0.j_2.d, composed);
                    Object[] label2 = new Object[2];
                    TrackGroups segment = trackGroups;
                    label2[0] = segment.audio.size();
                    List subtitles = segment.subtitles;
                    label2[1] = subtitles.size();
                    String progress = P1.v_2.I(2131623967, label2, c);
                    K.Y0 textStyle = H.A0_2.a;
                    H.y0_2.b(progress, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H.z0_2) c.k(textStyle)).h, c, 0, 0, 65534);
                    c.X(-249665132);
                    if (showLabel_1) {
                        String buttonLabel = P1.v_2.H(2131623969, c);
                        E0.J_2 color2 = ((H.z0_2) c.k(textStyle)).l;
                        H.y0_2.b(buttonLabel, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color2, c, 384, 0, 65530);
                    }

                    c.p(false);
                    c.X(-249653374);
                    // Both sections receive the same onSelect and onClose. The TrackType argument
                    // decides which list each selector shows.
                    boolean empty = segment.audio.isEmpty();
                    Y3.c_2 onSelect = (Y3.c_2) playerArg;
                    Y3.a_2 onClose = (Y3.a_2) callbackArg;
                    if (!empty) {
                        String heading = P1.v_2.H(2131623966, c);
                        E0.J_2 borderColor = ((H.z0_2) c.k(textStyle)).m;
                        H.y0_2.b(heading, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, borderColor, c, 384, 0, 65530);
                        PlayerScreen.TrackSelector(TrackType.AUDIO, segment, onSelect, onClose, null, c, 6);
                    }
                    c.p(false);
                    c.X(-249632242);
                    if (!subtitles.isEmpty()) {
                        String listTitle = P1.v_2.H(2131623971, c);
                        E0.J_2 shadowColor = ((H.z0_2) c.k(textStyle)).m;
                        H.y0_2.b(listTitle, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shadowColor, c, 384, 0, 65530);
                        PlayerScreen.TrackSelector(TrackType.SUBTITLES, segment, onSelect, onClose, null, c, 6);
                    }
                    c.p(false);
                    c.p(true);
                }
                return unit;
            }
        }
    }
}
