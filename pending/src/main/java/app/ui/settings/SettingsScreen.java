package app.ui.settings;

import app.epg.flow.EventChecks;
import app.flag.LocalIconSizeKt;
import app.model.FocusPropertiesLambda;
import app.series.EpisodeRetryCoroutine;
import app.series.EpisodeSelectionAction;
import app.series.SeriesDetail;
import app.series.SeriesScreensKt;
import app.theme.AppColors;
import app.ui.compose.ComposeHelpersKt;

import E0.J_2;

import H.A0_2;
import H.y0_2;
import H.z0_2;

import K.X_2;

import L3.z_2;

import n.U_2;

import q.W_2;

import u.B_2;
import u.x_2;

import w0.i0_2;

import java.util.List;

/**
 * Two composable bodies share this class. Mode 0 lays out up to three labels, with focus links
 * between the first and the last. Mode 1 shows the episode row of a SeriesDetail. The field names
 * fit mode 0. In mode 1, defaultItem holds systemTimeZone, callback holds languageCodes, onSelect
 * holds selectedLanguage and onDismiss holds getDisplayName.
 */
public final class SettingsScreen implements Y3.e_2 {
    public final Object state;
    public final Object defaultItem;
    public final boolean expanded;
    public final Object callback;
    public final Object onSelect;
    public final L3.e_2 onDismiss;
    public final int mode;

    public SettingsScreen(b0.p_2 state, Y3.a_2 callback, boolean expanded, Y3.a_2 onSelect, b0.p_2 defaultItem, Y3.a_2 onDismiss) {
        this.mode = 0;
        this.state = state;
        this.callback = callback;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.defaultItem = defaultItem;
        this.onDismiss = onDismiss;
    }

    public SettingsScreen(SeriesDetail state, Integer systemTimeZone, boolean expanded, List languageCodes, Integer selectedLanguage, Y3.c_2 getDisplayName) {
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
        z_2 unit = z_2.a;
        int mode = this.mode;
        X_2 emptyComposerKey = K.l_2.a;
        switch (mode) {
            case 0:
                K.p_2 composer = (K.p_2) value;
                // When the low two flag bits equal 2 and composer.D() is true, the body is not run
                // and composer.R() is called instead.
                if ((((Number) flags).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String stringRes = ComposeHelpersKt.getStringRes(2131624253, composer);
                    W.n_2 modifier = W.n_2.g;
                    final b0.p_2 stateRequester = (b0.p_2) this.state;
                    W.q_2 firstModifier = androidx.compose.ui.focus.a_2.b(modifier, stateRequester);
                    composer.X(2120701712);
                    // The lambda is built only when composer.M() returns K.l_2.a and is then
                    // stored with h0. Later passes reuse it, so a change to defaultRequester is
                    // not picked up after the first pass.
                    Object firstProperties = composer.M();
                    final b0.p_2 defaultRequester = (b0.p_2) this.defaultItem;
                    if (firstProperties == emptyComposerKey) {
                        // The first label uses defaultRequester, and the last label's lambda below
                        // uses stateRequester. Each end therefore points at the other's requester.
                        firstProperties = new FocusPropertiesLambda(defaultRequester, 1);
                        composer.h0(firstProperties);
                    }
                    composer.p(false);
                    PinScreenKt.PinLabel(0, 2, composer, androidx.compose.ui.focus.a_2.a(firstModifier, (Y3.c_2) firstProperties), (Y3.a_2) this.callback, stringRes, false);
                    composer.X(2120704176);
                    // The middle label exists only when expanded. It has a null modifier and no
                    // focus link.
                    if (this.expanded) {
                        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, PinScreenKt.keySpacing(composer)));
                        String stringRes2 = ComposeHelpersKt.getStringRes(2131624252, composer);
                        PinScreenKt.PinLabel(0, 6, composer, null, (Y3.a_2) this.onSelect, stringRes2, false);
                    }
                    composer.p(false);
                    composer.X(-797057709);
                    // The gap before the last label comes from the icon-size pick among 20, 8 and
                    // 5.
                    float size = LocalIconSizeKt.currentIconSize(composer).pick(20, 8, 5);
                    composer.p(false);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, size));
                    String stringRes3 = ComposeHelpersKt.getStringRes(2131623937, composer);
                    W.q_2 lastModifier = androidx.compose.ui.focus.a_2.b(modifier, defaultRequester);
                    composer.X(2120718291);
                    Object lastProperties = composer.M();
                    if (lastProperties == emptyComposerKey) {
                        lastProperties = new FocusPropertiesLambda(stateRequester, 2);
                        composer.h0(lastProperties);
                    }
                    composer.p(false);
                    PinScreenKt.PinLabel(0, 2, composer, androidx.compose.ui.focus.a_2.a(lastModifier, (Y3.c_2) lastProperties), (Y3.a_2) this.onDismiss, stringRes3, false);
                }
                break;
            default:
                K.p_2 composer2 = (K.p_2) value;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    SeriesDetail seriesDetail = (SeriesDetail) this.state;
                    W.n_2 baseModifier = W.n_2.g;
                    // loading is checked before the empty list, so a loading series never shows
                    // the empty text. Both texts use a top padding of 20 and the same style and
                    // color.
                    if (seriesDetail.loading) {
                        composer2.X(1939897709);
                        String messageText = ComposeHelpersKt.getStringRes(2131624000, composer2);
                        J_2 textStyle = ((z0_2) composer2.k(A0_2.a)).h;
                        long textColor = AppColors.statusText;
                        y0_2.b(messageText, androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, 20, 0.0F, 0.0F, 13), textColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 432, 0, 65528);
                        composer2.p(false);
                    } else if (seriesDetail.episodes.isEmpty()) {
                        composer2.X(1940225999);
                        String messageText = ComposeHelpersKt.getStringRes(2131623999, composer2);
                        J_2 textStyle = ((z0_2) composer2.k(A0_2.a)).h;
                        long textColor = AppColors.statusText;
                        y0_2.b(messageText, androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, 20, 0.0F, 0.0F, 13), textColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 432, 0, 65528);
                        composer2.p(false);
                    } else {
                        composer2.X(1940709599);
                        composer2.X(-353043110);
                        // rowFocus and itemFocus are each created only when no remembered value
                        // exists, then reused on every later pass.
                        Object rowFocusValue = composer2.M();
                        if (rowFocusValue == emptyComposerKey) {
                            rowFocusValue = androidx.media3.common.util.a_2.f(composer2);
                        }
                        b0.p_2 rowFocus = (b0.p_2) rowFocusValue;
                        Object itemFocusValue = EventChecks.nextRemembered(composer2, false, -353021702);
                        if (itemFocusValue == emptyComposerKey) {
                            itemFocusValue = androidx.media3.common.util.a_2.f(composer2);
                        }
                        b0.p_2 itemFocus = (b0.p_2) itemFocusValue;
                        composer2.p(false);
                        x_2 cacheStore = B_2.b(composer2);
                        Integer seriesId = seriesDetail.series.getSeriesId();
                        composer2.X(-352997254);
                        boolean expandedChanged = composer2.g(this.expanded);
                        List list = (List) this.callback;
                        boolean listChanged = expandedChanged | composer2.h(list);
                        Integer num = (Integer) this.onSelect;
                        // Single | makes every composer check run even after one reports a change.
                        // The retry effect is rebuilt if expanded, list, num or cacheStore
                        // changes.
                        boolean retryChanged = listChanged | composer2.f(num) | composer2.f(cacheStore);
                        Object retryEffect = composer2.M();
                        if (retryChanged || retryEffect == emptyComposerKey) {
                            retryEffect = new EpisodeRetryCoroutine(this.expanded, list, num, cacheStore, itemFocus, rowFocus, null);
                            composer2.h0(retryEffect);
                        }
                        composer2.p(false);
                        K.d_2.g(seriesId, (Integer) this.defaultItem, (Y3.e_2) retryEffect, composer2);
                        // Snapping fling when expanded, plain decay fling otherwise.
                        W_2 flingBehavior;
                        // Each branch keeps its own group key, so switching expanded does not
                        // reuse the other branch's remembered fling.
                        if (this.expanded) {
                            composer2.X(1943790689);
                            r.n_2 snapPosition = r.n_2.a;
                            boolean stateChanged = composer2.f(cacheStore);
                            Object providerValue = composer2.M();
                            if (stateChanged || providerValue == emptyComposerKey) {
                                providerValue = new r.c_2(cacheStore, snapPosition);
                                composer2.h0(providerValue);
                            }
                            r.c_2 provider = (r.c_2) providerValue;
                            float snapValue = r.m_2.a;
                            Q0.b_2 density = (Q0.b_2) composer2.k(i0_2.f);
                            n.x_2 decay = m.h_2.a(composer2);
                            boolean flingChanged = composer2.f(provider) | composer2.f(decay) | composer2.f(density);
                            Object flingValue = composer2.M();
                            // The snap fling is rebuilt whenever provider, decay or density
                            // changes. Otherwise the stored r.i_2 is reused.
                            if (flingChanged || flingValue == emptyComposerKey) {
                                U_2 spec = n.e_2.n(400.0F, null, 5);
                                r.i_2 snapFling = new r.i_2(provider, decay, spec);
                                composer2.h0(snapFling);
                                flingValue = snapFling;
                            }
                            flingBehavior = (r.i_2) flingValue;
                            composer2.p(false);
                        } else {
                            composer2.X(1943895779);
                            n.x_2 decay = m.h_2.a(composer2);
                            boolean decayChanged = composer2.f(decay);
                            Object flingValue = composer2.M();
                            if (decayChanged || flingValue == emptyComposerKey) {
                                flingValue = new q.m_2(decay);
                                composer2.h0(flingValue);
                            }
                            q.m_2 decayFling = (q.m_2) flingValue;
                            composer2.p(false);
                            flingBehavior = decayFling;
                        }
                        t.b_2 arrangement = t.j_2.a;
                        float itemSpacing = SeriesScreensKt.smallPadding;
                        t.g_2 spacing = new t.g_2(itemSpacing);
                        W.q_2 rowBase = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.l(baseModifier,
                                0.0F, this.expanded ? 10 : 16, 0.0F, 0.0F, 13), 1.0F);
                        composer2.X(2136074369);
                        composer2.X(-1287350337);
                        float size2 = LocalIconSizeKt.currentIconSize(composer2).pick(94, 74, 62);
                        composer2.p(false);
                        composer2.p(false);
                        // Row height is twice the icon-size pick plus one item spacing. For
                        // example, a pick of 74 with a spacing of 10 gives 158.
                        W.q_2 rowModifier = androidx.compose.foundation.e_2.a(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.f(rowBase,
                                size2 * 2 + itemSpacing), rowFocus));
                        composer2.X(-352906423);
                        // itemFocus is not a key because it is created once above. Only expanded,
                        // list, onDismiss and num trigger a rebuild.
                        boolean selectionChanged = composer2.g(this.expanded) | composer2.h(list) | composer2.f((Y3.c_2) this.onDismiss) | composer2.f(num);
                        Object selectionAction = composer2.M();
                        if (selectionChanged || selectionAction == emptyComposerKey) {
                            selectionAction = new EpisodeSelectionAction(this.expanded, list, (Y3.c_2) this.onDismiss, num, itemFocus);
                            composer2.h0(selectionAction);
                        }
                        composer2.p(false);
                        ComposeHelpersKt.ShowAsyncImage(rowModifier, cacheStore, null, false, spacing, null, flingBehavior, false, (Y3.c_2) selectionAction, composer2, 24576, 172);
                        composer2.p(false);
                    }
                }
                break;
        }
        return unit;
    }
}
