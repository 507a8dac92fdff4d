/*
 * Implements g of Y3.e_2 as a composable body that draws a SeriesDetail's episodes. It shows a
 * status text while loading or when the episode list is empty, and otherwise a lazy list drawn by
 * ComposeHelpersKt.ShowAsyncImage. That list is given remembered focus requesters, a retry
 * coroutine passed to K.d_2.g with the series id, and a fling behavior chosen by expanded. The
 * constructor stores its arguments in the generic fields and g casts them back. The switch in g
 * has only a default branch, so every mode value runs that same body.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.epg.flow.EventChecks;
import app.flag.LocalIconSizeKt;
import app.model.FocusPropertiesLambda;
import app.series.EpisodeRetryCoroutine;
import app.series.EpisodeSelectionAction;
import app.series.SeriesDetail;
import app.series.SeriesScreensKt;
import app.theme.AppColors;
import app.ui.compose.ComposeHelpersKt;

import androidx.compose.ui.text.TextStyle;

import H.A0_2;
import H.y0_2;
import androidx.compose.material3.Typography;

import K.X_2;

import L3.z_2;

import n.U_2;

import q.W_2;

import u.B_2;
import androidx.compose.foundation.lazy.LazyListState;

import w0.i0_2;

import java.util.List;

/**
 * Two composable bodies share this class. Mode 0 lays out up to three labels, with focus links
 * between the first and the last. Mode 1 shows the episode row of a SeriesDetail. The field names
 * fit mode 0. In mode 1, defaultItem holds systemTimeZone, callback holds languageCodes, onSelect
 * holds selectedLanguage and onDismiss holds getDisplayName.
 */
public final class SettingsScreen implements Y3.e_2 {
    /**
     * Cast back to SeriesDetail in g; any other object here makes g throw ClassCastException.
     */
    public final Object state;
    /**
     * Passed as an Integer to K.d_2.g beside the series id.
     */
    public final Object defaultItem;
    /**
     * Chooses the snapping or the decay fling and a top padding of 10 or 16. It is also a key for
     * both the retry effect and the selection action, so toggling it rebuilds both.
     */
    public final boolean expanded;
    /**
     * Cast to List in g. It is a key, by instance, for the retry effect and the selection action.
     */
    public final Object callback;
    /**
     * Cast to Integer in g and handed to both EpisodeRetryCoroutine and EpisodeSelectionAction.
     */
    public final Object onSelect;
    /**
     * Cast to Function1 in g. Only the selection action receives it, and it is one of that
     * action's keys.
     */
    public final Function onDismiss;
    /**
     * The constructor shown sets 1. g does not branch on it.
     */
    public final int mode;


    public SettingsScreen(SeriesDetail state, Integer systemTimeZone, boolean expanded, List languageCodes, Integer selectedLanguage, Function1 getDisplayName) {
        this.mode = 1;
        this.state = state;
        this.defaultItem = systemTimeZone;
        this.expanded = expanded;
        this.callback = languageCodes;
        this.onSelect = selectedLanguage;
        this.onDismiss = getDisplayName;
    }

    @Override
    public final Object g(Object value, Object flags) {
        // Returned from g on every path, including the skipped one.
        Unit unit = z_2.a;
        int mode = this.mode;
        // Value the composer gives for a slot that has not yet been written. Each remember block
        // below compares against it to decide whether to create its object.
        X_2 emptyComposerKey = K.l_2.a;
        switch (mode) {
            default:
                Composer composer2 = (Composer) value;
                // (flags & 3) == 2 means bit 0 is clear and bit 1 set. Only then, and only while
                // the composer reports skipping, is the body skipped and earlier output left in
                // place.
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Read once, so the loading flag and the episode list below come from the same
                    // object.
                    SeriesDetail seriesDetail = (SeriesDetail) this.state;
                    Modifier.Companion baseModifier = W.n_2.g;
                    // loading is checked before the empty list, so a loading series never shows
                    // the empty text. Both texts use a top padding of 20 and the same style and
                    // color.
                    if (seriesDetail.loading) {
                        // Each of the three branches runs in its own replace group with a distinct
                        // key. Switching between loading, empty and list content therefore
                        // replaces the previous branch's slots rather than reusing them.
                        composer2.startReplaceGroup(1939897709);
                        // Text comes from a string resource through ComposeHelpersKt.getStringRes.
                        String messageText = ComposeHelpersKt.getStringRes(2131624000, composer2);
                        TextStyle textStyle = ((Typography) composer2.consume(A0_2.a)).getTitleMedium();
                        long textColor = AppColors.statusText;
                        y0_2.b(messageText, androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, 20, 0.0F, 0.0F, 13), textColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 432, 0, 65528);
                        composer2.endReplaceGroup();
                    } else if (seriesDetail.episodes.isEmpty()) {
                        composer2.startReplaceGroup(1940225999);
                        String messageText = ComposeHelpersKt.getStringRes(2131623999, composer2);
                        TextStyle textStyle = ((Typography) composer2.consume(A0_2.a)).getTitleMedium();
                        long textColor = AppColors.statusText;
                        y0_2.b(messageText, androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, 20, 0.0F, 0.0F, 13), textColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 432, 0, 65528);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1940709599);
                        // Inner group that holds only the two focus requesters, closed before the
                        // list state is read.
                        composer2.startReplaceGroup(-353043110);
                        // rowFocus and itemFocus are each created only when no remembered value
                        // exists, then reused on every later pass.
                        Object rowFocusValue = composer2.rememberedValue();
                        // androidx.media3.common.util.a_2.f supplies the requester when the slot
                        // is still empty.
                        if (rowFocusValue == emptyComposerKey) {
                            rowFocusValue = androidx.media3.common.util.a_2.f(composer2);
                        }
                        FocusRequester rowFocus = (FocusRequester) rowFocusValue;
                        Object itemFocusValue = EventChecks.nextRemembered(composer2, false, -353021702);
                        if (itemFocusValue == emptyComposerKey) {
                            itemFocusValue = androidx.media3.common.util.a_2.f(composer2);
                        }
                        FocusRequester itemFocus = (FocusRequester) itemFocusValue;
                        composer2.endReplaceGroup();
                        // List state from B_2.b. It is shared by the retry effect, the snap
                        // provider and the list itself, so all three see the same scroll position.
                        LazyListState cacheStore = B_2.b(composer2);
                        // Series id passed to K.d_2.g together with defaultItem and the retry
                        // effect.
                        Integer seriesId = seriesDetail.series.getSeriesId();
                        composer2.startReplaceGroup(-352997254);
                        boolean expandedChanged = composer2.changed(this.expanded);
                        List list = (List) this.callback;
                        boolean listChanged = expandedChanged | composer2.changedInstance(list);
                        Integer num = (Integer) this.onSelect;
                        // Single | makes every composer check run even after one reports a change.
                        // The retry effect is rebuilt if expanded, list, num or cacheStore
                        // changes.
                        boolean retryChanged = listChanged | composer2.changed(num) | composer2.changed(cacheStore);
                        Object retryEffect = composer2.rememberedValue();
                        if (retryChanged || retryEffect == emptyComposerKey) {
                            // The coroutine receives both focus requesters as well as the list
                            // state, so it can act on focus and scroll position.
                            retryEffect = new EpisodeRetryCoroutine(this.expanded, list, num, cacheStore, itemFocus, rowFocus, null);
                            composer2.updateRememberedValue(retryEffect);
                        }
                        composer2.endReplaceGroup();
                        K.d_2.g(seriesId, (Integer) this.defaultItem, (Function2) retryEffect, composer2);
                        // Snapping fling when expanded, plain decay fling otherwise.
                        W_2 flingBehavior;
                        // Each branch keeps its own group key, so switching expanded does not
                        // reuse the other branch's remembered fling.
                        if (this.expanded) {
                            // Snap branch: the provider, decay and spec below only exist while
                            // expanded is true.
                            composer2.startReplaceGroup(1943790689);
                            r.n_2 snapPosition = r.n_2.a;
                            boolean stateChanged = composer2.changed(cacheStore);
                            Object providerValue = composer2.rememberedValue();
                            if (stateChanged || providerValue == emptyComposerKey) {
                                // The snap provider depends only on the list state and r.n_2.a, so
                                // it is rebuilt only when cacheStore changes.
                                providerValue = new r.c_2(cacheStore, snapPosition);
                                composer2.updateRememberedValue(providerValue);
                            }
                            r.c_2 provider = (r.c_2) providerValue;
                            float snapValue = r.m_2.a;
                            // Density is read from the i0_2.f local and is one of the three keys
                            // of the snap fling.
                            Q0.b_2 density = (Q0.b_2) composer2.k(i0_2.f);
                            n.x_2 decay = m.h_2.a(composer2);
                            boolean flingChanged = composer2.f(provider) | composer2.f(decay) | composer2.f(density);
                            Object flingValue = composer2.rememberedValue();
                            // The snap fling is rebuilt whenever provider, decay or density
                            // changes. Otherwise the stored r.i_2 is reused.
                            if (flingChanged || flingValue == emptyComposerKey) {
                                // Spec built by n.e_2.n with 400.0F; it is created only when the
                                // fling is rebuilt.
                                U_2 spec = n.e_2.n(400.0F, null, 5);
                                r.i_2 snapFling = new r.i_2(provider, decay, spec);
                                composer2.h0(snapFling);
                                flingValue = snapFling;
                            }
                            flingBehavior = (r.i_2) flingValue;
                            composer2.endReplaceGroup();
                        } else {
                            // Decay branch: a q.m_2 fling keyed only on the decay object from
                            // m.h_2.a.
                            composer2.startReplaceGroup(1943895779);
                            n.x_2 decay = m.h_2.a(composer2);
                            boolean decayChanged = composer2.f(decay);
                            Object flingValue = composer2.rememberedValue();
                            if (decayChanged || flingValue == emptyComposerKey) {
                                flingValue = new q.m_2(decay);
                                composer2.updateRememberedValue(flingValue);
                            }
                            q.m_2 decayFling = (q.m_2) flingValue;
                            composer2.endReplaceGroup();
                            flingBehavior = decayFling;
                        }
                        // Assigned but the spacing passed to ShowAsyncImage is the t.g_2 built
                        // below from smallPadding.
                        t.b_2 arrangement = t.j_2.a;
                        // smallPadding is used twice: as the gap between items and as the extra
                        // height added to the row.
                        float itemSpacing = SeriesScreensKt.smallPadding;
                        t.g_2 spacing = new t.g_2(itemSpacing);
                        // Top padding 10 when expanded and 16 otherwise, then layout.c_2.d with a
                        // fraction of 1.0F.
                        Modifier rowBase = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.l(baseModifier,
                                0.0F, this.expanded ? 10 : 16, 0.0F, 0.0F, 13), 1.0F);
                        composer2.startReplaceGroup(2136074369);
                        composer2.startReplaceGroup(-1287350337);
                        // pick returns one of 94, 74 or 62 depending on the current icon size; the
                        // two nested groups exist only around this read.
                        float size2 = LocalIconSizeKt.currentIconSize(composer2).pick(94, 74, 62);
                        composer2.endReplaceGroup();
                        composer2.endReplaceGroup();
                        // Row height is twice the icon-size pick plus one item spacing. For
                        // example, a pick of 74 with a spacing of 10 gives 158.
                        Modifier rowModifier = androidx.compose.foundation.e_2.a(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.f(rowBase,
                                size2 * 2 + itemSpacing), rowFocus));
                        // Group for the selection action; it is closed before ShowAsyncImage is
                        // called.
                        composer2.startReplaceGroup(-352906423);
                        // itemFocus is not a key because it is created once above. Only expanded,
                        // list, onDismiss and num trigger a rebuild.
                        boolean selectionChanged = composer2.changed(this.expanded) | composer2.changedInstance(list) | composer2.changed((Function1) this.onDismiss) | composer2.changed(num);
                        Object selectionAction = composer2.rememberedValue();
                        if (selectionChanged || selectionAction == emptyComposerKey) {
                            selectionAction = new EpisodeSelectionAction(this.expanded, list, (Function1) this.onDismiss, num, itemFocus);
                            composer2.updateRememberedValue(selectionAction);
                        }
                        composer2.endReplaceGroup();
                        // ShowAsyncImage receives the sized, focusable row modifier, the shared
                        // list state, the spacing, the chosen fling and the selection action; the
                        // two trailing ints are passed as given.
                        ComposeHelpersKt.ShowAsyncImage(rowModifier, cacheStore, null, false, spacing, null, flingBehavior, false, (Function1) selectionAction, composer2, 24576, 172);
                        composer2.endReplaceGroup();
                    }
                }
                break;
        }
        return unit;
    }
}
