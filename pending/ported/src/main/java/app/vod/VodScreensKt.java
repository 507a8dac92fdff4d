/*
 * Draws the movie section as Compose UI. vodDetailScreen reads MoviesViewModel's uiState and
 * recent-movies streams and shows one screen per pass, checked in this order: the video player
 * while a URL is playing, the detail card (vodItemCard) for a selected movie, the search panel
 * (searchPanel) while search is open, an error or empty message when there is nothing to list, the
 * recent list (resultsSection) while it is open, and otherwise the browse layout of header, grid
 * and category column. Focus and navigation state lives in holders that vodDetailScreen remembers
 * once and passes to the effects and actions that need them, so those objects all work on the same
 * values. Each composable first builds a dirty bitmask from its arguments and may skip its body
 * when nothing compares as changed. It then hands a restart object carrying the same arguments to
 * the scope that composer.v() returns.
 */
package app.vod;

import app.channels2.CategorySelection;
import app.channels2.DelegatingAction;
import app.channels2.ModelAction;
import app.channels2.ModelMethodRef;
import app.channels2.OpenRecentAction;
import app.channels2.PlaylistColumnContent;
import app.channels2.StateToggle;

import app.common.ComposerGroupsKt;
import app.common.DefaultActions;

import app.details.CounterIncrement;
import app.details.DetailCardRestart;
import app.details.QueryChange;

import app.empty.EmptyStateKt;

import app.errors.ErrorStateKt;

import app.flag.DetailShownEffect;
import app.flag.DeviceProfile;
import app.flag.LocalDeviceProfileKt;
import app.flag.LocalIconSizeKt;
import app.flag.ModelEffect;
import app.flag.NavRailKt;
import app.flag.PosterComposablesKt;
import app.flag.RecentSelection;
import app.flag.ScreenScaleFactors;
import app.flag.SearchKeyboardKt;

import app.focus.FocusStateUpdate;

import app.playback2.MediaSourceDefaults;
import app.playback2.MediaSourceHolder;
import app.playback2.VideoPlayer;

import app.playlist.PlaylistActionLambda;

import app.search.FocusListAction;
import app.search.ModelCallback;

import app.series.ConstrainedGridContent;
import app.series.DismissKeyEventHandler;
import app.series.MediaRowContent;
import app.series.SeriesListFunction;
import app.series.SeriesSectionFunction;

import app.tmdb.MovieInfo;

import app.ui.theme.ThemeColors;

import H.A0_2;
import H.y0_2;
import H.z0_2;

import K.X_2;
import K.Y0;
import K.d0_2;
import K.o0_2;
import K.t0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.Z_2;

import com.telrevo.iptvqueen.data.db.VodEntity;

import d0.O_2;

import java.util.ArrayList;
import java.util.List;

import t.b0_2;
import t.c0_2;
import t.e0_2;

import w0.i0_2;

public abstract class VodScreensKt {
    /**
     * Unscaled poster width; vodItemCard multiplies it by the current posterScale, so a
     * posterScale of 1.5 gives a 240-wide poster.
     */
    public static final float POSTER_WIDTH;

    static {
        POSTER_WIDTH = 160;
    }

    /**
     * Shows a titled list of movies under a back header, or a single text line when the list is
     * empty. Both the back handler and the header's back action lead to onBack. onSelect and
     * listFocus go only to MediaRowContent, which builds the list items. ResultsFocusEffect
     * receives the list and both focus requesters, so the header and list requesters must be
     * remembered before that effect is built.
     */
    public static final void resultsSection(List results, Y3.c_2 onSelect, Y3.a_2 onBack, K.p_2 composer, int changed) {
        composer.Z(-298212584);
        int dirty;
        // Each parameter owns a three-bit slot above bit 0: results uses 0xe, onSelect 0x70 and
        // onBack 0x380. When the caller leaves a slot at zero, the h check (the same call named
        // resultsChanged below) fills it with 4, 32 or 256 when true and 2, 16 or 128 when false.
        if ((changed & 6) == 0) {
            dirty = (composer.h(results) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        // Worked example: all three checks false give 2 + 16 + 128 = 146, and 146 & 0x93 = 146, so
        // the body is skipped if D() also holds. A changed results list gives 4 + 16 + 128 = 148,
        // and 148 & 0x93 = 144, so the body runs.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            composer.X(2118287840);
            // A slot value of exactly 256 means the h check on onBack was true, so the remembered
            // DelegatingAction is replaced and a new onBack lambda takes effect.
            int onBackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedBack = composer.M();
            X_2 empty = K.l_2.a;
            // The action is also built on the first pass, when the stored slot still holds the
            // empty marker. The tag 16 is passed to DelegatingAction unchanged.
            if (onBackChanged != 0 || rememberedBack == empty) {
                rememberedBack = new DelegatingAction(onBack, 16);
                composer.h0(rememberedBack);
            }
            Y3.a_2 backAction = (Y3.a_2) rememberedBack;
            composer.p(false);
            android.support.v4.media.session.b_2.b(false, backAction, composer, 0, 1);
            composer.X(2118288945);
            Object rememberedHeaderFocus = composer.M();
            // headerFocus and listFocus come from two separate slots that are read in a fixed
            // order. Moving or removing either read shifts every slot read after it.
            b0.p_2 headerFocus = (b0.p_2) (rememberedHeaderFocus == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedHeaderFocus);
            Object rememberedListFocus = ComposerGroupsKt.endAndRemember(composer, false, 2118295345);
            b0.p_2 listFocus = (b0.p_2) (rememberedListFocus == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedListFocus);
            composer.p(false);
            // isEmpty is the value passed with focusBlock, so the effect is tied to whether the
            // list is empty rather than to its contents. The effect object itself is rebuilt when
            // results compares as changed.
            Boolean isEmpty = results.isEmpty();
            composer.X(2118297623);
            boolean resultsChanged = composer.h(results);
            Object rememberedEffect = composer.M();
            if (resultsChanged || rememberedEffect == empty) {
                // ResultsFocusEffect holds the current results together with the list and header
                // requesters. The trailing null is part of its constructor call as written.
                rememberedEffect = new ResultsFocusEffect(results, listFocus, headerFocus, null);
                composer.h0(rememberedEffect);
            }
            Y3.e_2 focusBlock = (Y3.e_2) rememberedEffect;
            composer.p(false);
            K.d_2.f(composer, focusBlock, isEmpty);
            W.n_2 modifier = W.n_2.g;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            W.q_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, ThemeColors.Surface, O_2.a);
            // Horizontal padding is 40 and vertical padding is 16, both times baseScale. For
            // example, a baseScale of 1.5 gives 60 and 24.
            float horizontalPadding = 40 * LocalIconSizeKt.currentIconSize(composer).baseScale;
            ScreenScaleFactors scale = LocalIconSizeKt.currentIconSize(composer);
            float gap = 16;
            W.q_2 padded = androidx.compose.foundation.layout.a_2.i(background, horizontalPadding, scale.baseScale * gap);
            // The box node below is emitted in a fixed order: measure policy, locals, composite
            // key hash, modifier. The hash is written only when O is set or the stored value
            // differs from boxHash. The column and row blocks later in this file repeat the same
            // order.
            layout.H_2 boxPolicy = t.o_2.e(W.b_2.g, false);
            int boxHash = composer.P;
            o0_2 boxLocals = composer.m();
            W.q_2 boxModifier = W.a_2.d(composer, padded);
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.Y(composer, setMeasurePolicy, boxPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.Y(composer, setLocals, boxLocals);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            if (composer.O || !Z3.k_2.a(composer.M(), boxHash)) {
                androidx.media3.common.util.a_2.s(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.Y(composer, setModifier, boxModifier);
            // The inner column fills the box and stacks the header, the title and then either the
            // empty text or the list.
            t.w_2 columnPolicy = t.u_2.a(t.j_2.c, W.b_2.s, composer, 0);
            int columnHash = composer.P;
            o0_2 columnLocals = composer.m();
            W.q_2 columnModifier = W.a_2.d(composer, fillMaxSize);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, setMeasurePolicy, columnPolicy);
            K.d_2.Y(composer, setLocals, columnLocals);
            if (composer.O || !Z3.k_2.a(composer.M(), columnHash)) {
                androidx.media3.common.util.a_2.s(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            K.d_2.Y(composer, setModifier, columnModifier);
            // onBack's bits sit at 0x380 here and backHeader expects its second argument at 0x70,
            // so dirty >> 3 & 0x70 moves them into place. For example, 256 becomes 32.
            PosterComposablesKt.backHeader(P1.v_2.H(2131623936, composer), onBack, androidx.compose.ui.focus.a_2.b(modifier, headerFocus), composer, dirty >> 3 & 0x70);
            String title = P1.v_2.H(2131623992, composer);
            Y0 localTypography = A0_2.a;
            E0.J_2 titleStyle = ((z0_2) composer.k(localTypography)).f;
            long textPrimary = ThemeColors.TextPrimary;
            J0.z_2 weight = J0.z_2.m;
            y0_2.b(title, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 20, 0.0F, gap, 5), textPrimary, 0L, null, weight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 197040, 0, 65496);
            // With an empty list only a secondary-colour text line is drawn, and MediaRowContent
            // is never composed, so listFocus is not attached to anything in that case.
            if (results.isEmpty()) {
                composer.X(479715427);
                String emptyText = P1.v_2.H(2131623993, composer);
                E0.J_2 bodyStyle = ((z0_2) composer.k(localTypography)).h;
                y0_2.b(emptyText, null, ThemeColors.TextSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                        0, 65530);
                composer.p(false);
            } else {
                composer.X(479994241);
                // The list container receives MediaRowContent built from results, onSelect and
                // listFocus, plus the trailing int 1 that its constructor takes.
                t.c_2.a(androidx.compose.foundation.layout.c_2.d(t.x_2.a(), 1.0F), null, false,
                        S.g_2.b(-1471443486, new MediaRowContent(results, onSelect, listFocus, 1), composer), composer, 3072, 6);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        // Restart: when composer.v() returns a scope, its d field gets a SeriesSectionFunction
        // with the original arguments and the caller's changed bits, not the computed dirty bits.
        t0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new SeriesSectionFunction(results, onSelect, onBack, changed, 1);
        }
    }

    /**
     * Full-screen card for one resolved movie: a backdrop, a poster, text lines built from the
     * film and its optional MovieInfo, and a play button. onClose is used three times, by the back
     * handler, the key handler and the nav rail. target is used only as the category half of the
     * subtitle.
     */
    public static final void vodItemCard(MovieDetail resolved, String target, Y3.a_2 onPlay, Y3.a_2 onClose, K.p_2 composer, int changed) {
        composer.Z(1013696838);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(resolved) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(target) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPlay) ? 256 : 128;
        }
        // onClose's slot is 0xc00, filled with 2048 or 1024 by the same h check used for onPlay.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onClose) ? 2048 : 1024) : dirty;
        // Example: 2 + 16 + 128 + 1024 = 1170 is the all-unchanged case. 1170 & 0x493 = 1170, so
        // the body is skipped if D() also holds.
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            composer.X(500910731);
            // closeBits keeps onClose's slot (0x1c00). The value 2048 means onClose compared as
            // changed, and both the back action and the key handler test it.
            int closeBits = dirtyAll & 0x1c00;
            int onCloseChanged = closeBits == 2048 ? 1 : 0;
            Object rememberedBack = composer.M();
            X_2 empty = K.l_2.a;
            if (onCloseChanged != 0 || rememberedBack == empty) {
                rememberedBack = new DelegatingAction(onClose, 17);
                composer.h0(rememberedBack);
            }
            Y3.a_2 backAction = (Y3.a_2) rememberedBack;
            composer.p(false);
            android.support.v4.media.session.b_2.b(false, backAction, composer, 0, 1);
            // The focus manager comes from the i0_2.g local. It goes into the key handler together
            // with onClose, which is why the handler is rebuilt when either one changes.
            b0.g_2 focusManager = (b0.g_2) composer.k(i0_2.g);
            composer.X(500915164);
            Object rememberedPlayFocus = composer.M();
            b0.p_2 playFocus = (b0.p_2) (rememberedPlayFocus == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedPlayFocus);
            composer.p(false);
            VodEntity film = resolved.film;
            Long id = film.getId();
            composer.X(500921618);
            Object rememberedEffect = composer.M();
            // DetailFocusEffect holds only playFocus, so it is created on the first pass and kept
            // afterwards. It is handed to K.d_2.f with the film id, so a different film gives a
            // different value next to the same block.
            if (rememberedEffect == empty) {
                rememberedEffect = new DetailFocusEffect(playFocus, null);
                composer.h0(rememberedEffect);
            }
            Y3.e_2 focusBlock = (Y3.e_2) rememberedEffect;
            composer.p(false);
            K.d_2.f(composer, focusBlock, id);
            W.n_2 modifier = W.n_2.g;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            W.q_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, ThemeColors.Surface, O_2.a);
            composer.X(500945536);
            // The | operator evaluates both sides, so composer.h(focusManager) runs on every pass
            // even when closeBits alone already decides the result.
            boolean keyHandlerChanged = closeBits == 2048 | composer.h(focusManager);
            Object rememberedKeyHandler = composer.M();
            if (keyHandlerChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new PlaylistActionLambda(focusManager, onClose, 3);
                composer.h0(rememberedKeyHandler);
            }
            Y3.c_2 keyHandler = (Y3.c_2) rememberedKeyHandler;
            composer.p(false);
            // The key handler is attached to the surface background, so it covers the whole card,
            // including the poster and the text column.
            W.q_2 boxInput = androidx.compose.ui.input.key.a_2.b(background, keyHandler);
            layout.H_2 boxPolicy = t.o_2.e(W.b_2.g, false);
            int boxHash = composer.P;
            o0_2 boxLocals = composer.m();
            W.q_2 boxModifier = W.a_2.d(composer, boxInput);
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.Y(composer, setMeasurePolicy, boxPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.Y(composer, setLocals, boxLocals);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            if (composer.O || !Z3.k_2.a(composer.M(), boxHash)) {
                androidx.media3.common.util.a_2.s(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.Y(composer, setModifier, boxModifier);
            MovieInfo info = resolved.info;
            String backdropUrl;
            // Backdrop choice: MovieInfo's backdrop unless it is blank, otherwise the film's icon.
            // Without MovieInfo the icon is used directly. For example, a backdrop of "" with icon
            // "a.png" yields "a.png".
            if (info != null) {
                backdropUrl = info.backdrop;
                if (h4.m_2.u0(backdropUrl)) {
                    backdropUrl = null;
                }
                if (backdropUrl == null) {
                    backdropUrl = film.getIcon();
                }
            } else {
                backdropUrl = film.getIcon();
            }
            PosterComposablesKt.backdrop(backdropUrl, null, 0L, composer, 0, 6);
            float gap = 32;
            W.q_2 rowPadding = androidx.compose.foundation.layout.a_2.i(fillMaxSize, 48, gap);
            t.b_2 start = t.j_2.a;
            // The row uses a fixed 32 gap between poster and text column and is padded by 48 and
            // 32 around its content.
            c0_2 rowPolicy = b0_2.b(new t.g_2(gap), W.b_2.p, composer, 6);
            int rowHash = composer.P;
            o0_2 rowLocals = composer.m();
            W.q_2 rowModifier = W.a_2.d(composer, rowPadding);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, setMeasurePolicy, rowPolicy);
            K.d_2.Y(composer, setLocals, rowLocals);
            if (composer.O || !Z3.k_2.a(composer.M(), rowHash)) {
                androidx.media3.common.util.a_2.s(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            K.d_2.Y(composer, setModifier, rowModifier);
            e0_2 rowScope = e0_2.a;
            // Poster width is posterScale × POSTER_WIDTH, for example 1.25 × 160 = 200.
            PosterComposablesKt.poster(film.getIcon(), film.getName(), LocalIconSizeKt.currentIconSize(composer).posterScale * VodScreensKt.POSTER_WIDTH, null, composer, 0);
            // Weight 1 with fill true makes the text column take all the row width the poster
            // leaves.
            W.q_2 infoWeight = rowScope.b(modifier, 1.0F, true);
            t.w_2 columnPolicy = t.u_2.a(t.j_2.c, W.b_2.s, composer, 0);
            int columnHash = composer.P;
            o0_2 columnLocals = composer.m();
            W.q_2 columnModifier = W.a_2.d(composer, infoWeight);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, setMeasurePolicy, columnPolicy);
            K.d_2.Y(composer, setLocals, columnLocals);
            if (composer.O || !Z3.k_2.a(composer.M(), columnHash)) {
                androidx.media3.common.util.a_2.s(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            K.d_2.Y(composer, setModifier, columnModifier);
            String name = film.getName();
            Y0 localTypography = A0_2.a;
            E0.J_2 titleStyle = ((z0_2) composer.k(localTypography)).e;
            long textPrimary = ThemeColors.TextPrimary;
            y0_2.b(name, null, textPrimary, 0L, null, J0.z_2.m, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 196992,
                    3120, 55258);
            // The subtitle combines rating and target through subtitleLine and is skipped when
            // that result is blank, for example when the film has no rating and target is null.
            String subtitle = subtitleLine(film, target);
            composer.X(-1748733005);
            if (!h4.m_2.u0(subtitle)) {
                E0.J_2 bodyStyle = ((z0_2) composer.k(localTypography)).h;
                long textSecondary = ThemeColors.TextSecondary;
                y0_2.b(subtitle, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 8, 0.0F, 0.0F, 13), textSecondary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyStyle, composer, 432, 3072, 57336);
            }
            composer.p(false);
            String genre;
            // Each fact is null when MovieInfo is absent or the field is blank, so only filled
            // fields can appear. The assignment inside the condition runs only when info is not
            // null.
            if (info == null || h4.m_2.u0(genre = info.genre)) {
                genre = null;
            }
            String runtime;
            if (info == null || h4.m_2.u0(runtime = info.runtime)) {
                runtime = null;
            }
            String releaseDate;
            if (info == null || h4.m_2.u0(releaseDate = info.releaseDate)) {
                releaseDate = null;
            }
            // The three facts go to d0 in the order genre, runtime, release date, and that order
            // is kept in the joined line.
            ArrayList facts = M3.o_2.d0(new String[]{genre, runtime, releaseDate});
            composer.X(-1748705628);
            if (!facts.isEmpty()) {
                // Facts are joined with the separator string shown, for example "Drama", "2h" and
                // "2019" become Drama, separator, 2h, separator, 2019. The line is drawn only when
                // the list is non-empty.
                String factsLine = M3.n_2.z0(facts, "  \u00b7  ", null, null, null, 62);
                E0.J_2 smallStyle = ((z0_2) composer.k(localTypography)).k;
                long textSecondary = ThemeColors.TextSecondary;
                y0_2.b(factsLine, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 6, 0.0F, 0.0F, 13), textSecondary, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, smallStyle, composer, 432, 3120, 55288);
            }
            composer.p(false);
            String overview;
            // The overview uses the primary text colour, while cast and facts use the secondary
            // colour. A blank overview or cast is treated like a missing one and leaves no gap.
            if (info == null || h4.m_2.u0(overview = info.overview)) {
                overview = null;
            }
            composer.X(-1748689396);
            if (overview != null) {
                E0.J_2 smallStyle = ((z0_2) composer.k(localTypography)).k;
                y0_2.b(overview, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 12, 0.0F, 0.0F, 13), textPrimary, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 5, 0, null, smallStyle, composer, 432, 3120, 55288);
            }
            composer.p(false);
            String cast;
            if (info == null || h4.m_2.u0(cast = info.cast)) {
                cast = null;
            }
            composer.X(-1748673912);
            if (cast != null) {
                E0.J_2 smallStyle = ((z0_2) composer.k(localTypography)).k;
                long textSecondary = ThemeColors.TextSecondary;
                y0_2.b(cast, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 10, 0.0F, 0.0F, 13), textSecondary, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 2, 0, null, smallStyle, composer, 432, 3120, 55288);
            }
            composer.p(false);
            // A fixed 28-unit spacer sits between the text block and the play button, whatever
            // text lines were drawn above.
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 28));
            String playLabel = P1.v_2.H(2131623943, composer);
            W.q_2 playModifier = androidx.compose.ui.focus.a_2.b(modifier, playFocus);
            // shifted moves onPlay's slot (0x380) down to 0x70, where playButton expects its
            // second argument. The same shifted value is reused for the nav rail call below.
            int shifted = dirtyAll >> 3;
            PosterComposablesKt.playButton(playLabel, onPlay, playModifier, composer, shifted & 0x70);
            composer.p(true);
            composer.p(true);
            // The nav rail follows the LocalDeviceProfile visibility flag and gets onClose as its
            // action.
            NavRailKt.navRail(((DeviceProfile) composer.k(LocalDeviceProfileKt.LocalDeviceProfile)).isNavRailVisible(), onClose, 0.0F, 0.0F, 0.0F, composer, 6 | shifted & 0x380, 28);
            composer.p(true);
        }
        t0_2 restartScope = composer.v();
        if (restartScope != null) {
            // DetailCardRestart receives the four arguments and the original changed bits, so a
            // restart repeats the same call.
            restartScope.d = new DetailCardRestart(resolved, target, onPlay, onClose, changed);
        }
    }

    /**
     * Entry screen for movies. It resolves defaults, remembers shared state holders, and then
     * composes exactly one of the branches described in the overview. Each early branch returns
     * after registering a VodDetailScreenRestart with its own trailing index (1 to 5), and the
     * full browse layout registers index 0. defaults is a bitmask, one bit per parameter in
     * declaration order, from 0x1 for viewModel to 0x100 for onContentRail.
     */
    public static final void vodDetailScreen(MoviesViewModel viewModel, boolean active, MediaSourceHolder mediaSource, Y3.c_2 onProgress,
            Y3.a_2 onBack, Y3.c_2 onPlayingChanged, Y3.c_2 onDetailShown, Y3.a_2 onCategoriesRail, Y3.a_2 onContentRail,
            K.p_2 composer, int changed, int defaults) {
        composer.Z(848573852);
        int dirty;
        MoviesViewModel model;
        // The model slot (0xe) is set to 2 when the model is defaulted, because the argument
        // passed in then is not the value that will be used.
        if ((changed & 6) == 0) {
            int modelBits;
            if ((defaults & 1) == 0) {
                model = viewModel;
                if (composer.h(viewModel)) {
                    modelBits = 4;
                } else {
                    modelBits = 2;
                }
            } else {
                model = viewModel;
                modelBits = 2;
            }
            dirty = changed | modelBits;
        } else {
            model = viewModel;
            dirty = changed;
        }
        // A defaulted parameter gets all the low bits of its slot (for example 0x30 for active),
        // so its h check is never run. When that value is masked with 0x2492493, the result still
        // matches the unchanged pattern for that slot.
        int activeDefault = defaults & 2;
        if (activeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(active) ? 32 : 16;
        }
        int sourceDefault = defaults & 4;
        if (sourceDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // mediaSource is compared with f or with h, depending on whether bit 0x200 of changed
            // is set.
            dirty |= ((changed & 0x200) == 0 ? composer.f(mediaSource) : composer.h(mediaSource)) ? 256 : 128;
        }
        int progressDefault = defaults & 8;
        Y3.c_2 progress;
        if (progressDefault != 0) {
            dirty |= 0xc00;
            progress = onProgress;
        } else if ((changed & 0xc00) == 0) {
            progress = onProgress;
            dirty |= composer.h(onProgress) ? 2048 : 1024;
        } else {
            progress = onProgress;
        }
        int backDefault = defaults & 0x10;
        Y3.a_2 back;
        if (backDefault != 0) {
            dirty |= 0x6000;
            back = onBack;
        } else if ((changed & 0x6000) == 0) {
            back = onBack;
            dirty |= composer.h(onBack) ? 16384 : 8192;
        } else {
            back = onBack;
        }
        int playingDefault = defaults & 0x20;
        Y3.c_2 playingChanged;
        if (playingDefault != 0) {
            dirty |= 0x30000;
            playingChanged = onPlayingChanged;
        } else {
            playingChanged = onPlayingChanged;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.h(onPlayingChanged) ? 131072 : 65536;
            }
        }
        int detailDefault = defaults & 0x40;
        Y3.c_2 detailShown;
        if (detailDefault != 0) {
            dirty |= 0x180000;
            detailShown = onDetailShown;
        } else {
            detailShown = onDetailShown;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.h(onDetailShown) ? 1048576 : 524288;
            }
        }
        int categoriesDefault = 0x80 & defaults;
        if (categoriesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onCategoriesRail) ? 8388608 : 4194304;
        }
        int contentDefault = 0x100 & defaults;
        Y3.a_2 restartContentRail;
        if (contentDefault != 0) {
            dirty |= 0x6000000;
            restartContentRail = onContentRail;
        } else {
            restartContentRail = onContentRail;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.h(onContentRail) ? 67108864 : 33554432;
            }
        }
        Y3.a_2 categoriesRail;
        MediaSourceHolder source;
        // 38347922 is 0x2492492, the sum of the nine low slot values 2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304 and 33554432. The body is skipped only when all nine parameters
        // compare as unchanged and D() holds.
        if ((dirty & 0x2492493) == 38347922 && composer.D()) {
            composer.R();
            categoriesRail = onCategoriesRail;
            source = mediaSource;
        } else {
            composer.T();
            X_2 empty = K.l_2.a;
            Y3.a_2 contentRail;
            // When bit 0 of changed is set and B() is false, defaults are not computed again. The
            // passed values are kept, and a defaulted model has its slot cleared so that it reads
            // as unset.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                source = mediaSource;
                dirty = (defaults & 1) != 0 ? dirty & ~0xe : dirty;
                categoriesRail = onCategoriesRail;
                contentRail = onContentRail;
            } else {
                // The default model comes from the current ViewModelStoreOwner. Without one an
                // IllegalStateException is thrown, so using the default requires such an owner in
                // the composition.
                if ((defaults & 1) != 0) {
                    composer.Y(1729797275);
                    androidx.lifecycle.e0_2 owner = w1.b_2.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Creation extras come from the owner's f() when it is a j_2, and otherwise
                    // from v1.a_2.b.
                    E1.r_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((c.m_2) (androidx.lifecycle.j_2) owner).f()
                            : v1.a_2.b;
                    Z_2 created = a.a_2.S(Z3.w_2.a(MoviesViewModel.class), owner, null, extras, composer);
                    composer.u();
                    model = (MoviesViewModel) created;
                    dirty &= ~0xe;
                }
                // Defaults in order: active becomes true, and the source becomes
                // MediaSourceDefaults.DEFAULT. progress is VodLambdas(0), both playing and
                // detail-shown callbacks are VodLambdas(1), and back and the two rail actions are
                // DefaultActions(19). Each lambda is stored in its own slot on the first pass and
                // reused afterwards.
                if (activeDefault != 0) {
                    active = true;
                }
                if (sourceDefault != 0) {
                    source = MediaSourceDefaults.DEFAULT;
                } else {
                    source = mediaSource;
                }
                if (progressDefault != 0) {
                    composer.X(929255295);
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new VodLambdas(0);
                        composer.h0(remembered);
                    }
                    progress = (Y3.c_2) remembered;
                    composer.t();
                }
                if (backDefault != 0) {
                    composer.X(929259135);
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new DefaultActions(19);
                        composer.h0(remembered);
                    }
                    back = (Y3.a_2) remembered;
                    composer.t();
                }
                if (playingDefault != 0) {
                    composer.X(929260671);
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new VodLambdas(1);
                        composer.h0(remembered);
                    }
                    playingChanged = (Y3.c_2) remembered;
                    composer.t();
                }
                if (detailDefault != 0) {
                    composer.X(929278015);
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new VodLambdas(1);
                        composer.h0(remembered);
                    }
                    detailShown = (Y3.c_2) remembered;
                    composer.t();
                }
                if (categoriesDefault != 0) {
                    composer.X(929293343);
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new DefaultActions(19);
                        composer.h0(remembered);
                    }
                    categoriesRail = (Y3.a_2) remembered;
                    composer.t();
                } else {
                    categoriesRail = onCategoriesRail;
                }
                if (contentDefault != 0) {
                    composer.X(929343327);
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new DefaultActions(19);
                        composer.h0(remembered);
                    }
                    contentRail = (Y3.a_2) remembered;
                    composer.t();
                } else {
                    contentRail = onContentRail;
                }
            }
            composer.q();
            Boolean activeKey = active;
            composer.X(929366405);
            boolean modelChanged = composer.h(model);
            int activeBits = dirty & 0x70;
            // The effect is rebuilt when active's slot holds 32 (its g check was true) or when the
            // model differs. The | forces both comparisons to run on every pass.
            boolean activeEffectChanged = activeBits == 32 | modelChanged;
            Object rememberedActiveEffect = composer.M();
            if (activeEffectChanged || rememberedActiveEffect == empty) {
                rememberedActiveEffect = new ActiveStateEffect(model, active, null);
                composer.h0(rememberedActiveEffect);
            }
            Y3.e_2 activeBlock = (Y3.e_2) rememberedActiveEffect;
            composer.t();
            // shifted is dirty moved down by one slot. The error branch later uses it to pass
            // back's bits to errorMessage.
            int shifted = dirty >> 3;
            K.d_2.f(composer, activeBlock, activeKey);
            // uiState and recent are state objects read through uiStateValue and
            // recentMoviesValue. Reads within one pass may still observe a newer value, because
            // each call reads the state again.
            d0_2 uiState = K.d_2.y(model.getUiState(), composer);
            d0_2 recent = K.d_2.y(model.getRecentMovies(), composer);
            b0.g_2 focusManager = (b0.g_2) composer.k(i0_2.g);
            composer.X(929385850);
            Object rememberedCategoryFocus = composer.M();
            b0.p_2 selectedCategoryFocus = (b0.p_2) (rememberedCategoryFocus == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedCategoryFocus);
            composer.t();
            v.v_2 gridState = v.w_2.a(composer);
            composer.X(929389242);
            Object rememberedGridFocus = composer.M();
            b0.p_2 gridFocus = (b0.p_2) (rememberedGridFocus == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedGridFocus);
            // The following holders start as null or false and are created in a fixed slot order:
            // pending focus, pending category, recent open, last focused id, restore target,
            // returning, scroll pending and focus pending. The same holder objects go to several
            // effects and actions below, so all of them share the values. Adding a slot between
            // them shifts every later read.
            Object rememberedPendingFocus = ComposerGroupsKt.nextAndRemember(929396314, composer);
            b0.p_2 pendingFocus = (b0.p_2) (rememberedPendingFocus == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedPendingFocus);
            Object rememberedPendingCategory = ComposerGroupsKt.nextAndRemember(929398151, composer);
            if (rememberedPendingCategory == empty) {
                rememberedPendingCategory = K.d_2.R(null);
                composer.h0(rememberedPendingCategory);
            }
            d0_2 pendingCategory = (d0_2) rememberedPendingCategory;
            Object rememberedRecentOpen = ComposerGroupsKt.nextAndRemember(929400543, composer);
            if (rememberedRecentOpen == empty) {
                rememberedRecentOpen = K.d_2.R(Boolean.FALSE);
                composer.h0(rememberedRecentOpen);
            }
            d0_2 recentOpen = (d0_2) rememberedRecentOpen;
            Object rememberedLastFocusedId = ComposerGroupsKt.nextAndRemember(929409189, composer);
            if (rememberedLastFocusedId == empty) {
                rememberedLastFocusedId = K.d_2.R(null);
                composer.h0(rememberedLastFocusedId);
            }
            d0_2 lastFocusedId = (d0_2) rememberedLastFocusedId;
            Object rememberedRestoreTarget = ComposerGroupsKt.nextAndRemember(929423527, composer);
            if (rememberedRestoreTarget == empty) {
                rememberedRestoreTarget = K.d_2.R(null);
                composer.h0(rememberedRestoreTarget);
            }
            d0_2 restoreTarget = (d0_2) rememberedRestoreTarget;
            Object rememberedReturning = ComposerGroupsKt.nextAndRemember(929434175, composer);
            if (rememberedReturning == empty) {
                rememberedReturning = K.d_2.R(Boolean.FALSE);
                composer.h0(rememberedReturning);
            }
            d0_2 returning = (d0_2) rememberedReturning;
            Object rememberedScrollPending = ComposerGroupsKt.nextAndRemember(929441151, composer);
            if (rememberedScrollPending == empty) {
                rememberedScrollPending = K.d_2.R(Boolean.FALSE);
                composer.h0(rememberedScrollPending);
            }
            d0_2 scrollPending = (d0_2) rememberedScrollPending;
            Object rememberedFocusPending = ComposerGroupsKt.nextAndRemember(929447775, composer);
            if (rememberedFocusPending == empty) {
                rememberedFocusPending = K.d_2.R(Boolean.FALSE);
                composer.h0(rememberedFocusPending);
            }
            d0_2 focusPending = (d0_2) rememberedFocusPending;
            composer.t();
            // screenScope is the coroutine scope from a remembered K.y_2 holder and is created
            // once per composition position. A second holder, gridScope, is remembered further
            // down.
            Object rememberedScreenScope = composer.M();
            if (rememberedScreenScope == empty) {
                p4.e_2 context = K.d_2.C(composer);
                K.y_2 scopeHolder = new K.y_2(context);
                composer.h0(scopeHolder);
                rememberedScreenScope = scopeHolder;
            }
            k4.B_2 screenScope = ((K.y_2) rememberedScreenScope).d();
            Boolean returningValue = (Boolean) returning.getValue();
            List movies = uiStateValue(uiState).getMovies();
            String categoryName = uiStateValue(uiState).categoryName;
            composer.X(929484177);
            // DetailReturnEffect receives most holders and both requesters. It is rebuilt when
            // uiState, the model or gridState differ, and it is handed to K.d_2.h with returning,
            // the movie list and the category name.
            boolean returnEffectChanged = composer.f(uiState) | composer.h(model) | composer.f(gridState);
            Object rememberedReturnEffect = composer.M();
            if (returnEffectChanged || rememberedReturnEffect == empty) {
                rememberedReturnEffect = new DetailReturnEffect(model, gridState, returning, restoreTarget, uiState, lastFocusedId, gridFocus, scrollPending, focusPending, selectedCategoryFocus, null);
                composer.h0(rememberedReturnEffect);
            }
            Y3.e_2 returnBlock = (Y3.e_2) rememberedReturnEffect;
            composer.t();
            K.d_2.h(returningValue, movies, categoryName, returnBlock, composer);
            // PendingCategoryEffect is paired with the pending category key and the movie list. It
            // is rebuilt when the uiState or gridState objects differ, not when the pending value
            // changes.
            String pendingCategoryKey = pendingCategoryValue(pendingCategory);
            List movieList = uiStateValue(uiState).getMovies();
            composer.X(929579609);
            boolean pendingEffectChanged = composer.f(uiState) | composer.f(gridState);
            Object rememberedPendingEffect = composer.M();
            if (pendingEffectChanged || rememberedPendingEffect == empty) {
                rememberedPendingEffect = new PendingCategoryEffect(pendingCategory, uiState, gridState, pendingFocus, null);
                composer.h0(rememberedPendingEffect);
            }
            Y3.e_2 pendingBlock = (Y3.e_2) rememberedPendingEffect;
            composer.t();
            K.d_2.g(pendingCategoryKey, movieList, pendingBlock, composer);
            // The key here is the constant unit value, so only a change of model replaces
            // ModelEffect(5, model).
            L3.z_2 unit = L3.z_2.a;
            composer.X(929599626);
            boolean disposeChanged = composer.h(model);
            Object rememberedDispose = composer.M();
            if (disposeChanged || rememberedDispose == empty) {
                rememberedDispose = new ModelEffect(5, model);
                composer.h0(rememberedDispose);
            }
            Y3.c_2 disposeBlock = (Y3.c_2) rememberedDispose;
            composer.t();
            K.d_2.c(unit, disposeBlock, composer);
            boolean railVisible = ((DeviceProfile) composer.k(LocalDeviceProfileKt.getLocalDeviceProfile())).isNavRailVisible();
            Boolean railActiveKey = active;
            Boolean railVisibleKey = railVisible;
            composer.X(929627068);
            // RailStateEffect gets rail visibility, active and the model, and is paired with the
            // active and visibility keys. The three checks are joined with |, so each runs on
            // every pass.
            boolean railEffectChanged = activeBits == 32 | composer.g(railVisible) | composer.h(model);
            Object rememberedRailEffect = composer.M();
            if (railEffectChanged || rememberedRailEffect == empty) {
                rememberedRailEffect = new RailStateEffect(railVisible, active, model, null);
                composer.h0(rememberedRailEffect);
            }
            Y3.e_2 railBlock = (Y3.e_2) rememberedRailEffect;
            composer.t();
            K.d_2.g(railActiveKey, railVisibleKey, railBlock, composer);
            String playingUrl = uiStateValue(uiState).getPlayingUrl();
            composer.X(929631335);
            // Slot 0x70000 belongs to onPlayingChanged, and 131072 means it compared as changed.
            // The effect is also rebuilt whenever playingUrl differs, including a change to or
            // from null.
            boolean playingEffectChanged = (dirty & 0x70000) == 131072 | composer.f(playingUrl);
            Object rememberedPlayingEffect = composer.M();
            Y3.c_2 playingChangedArg;
            if (!playingEffectChanged && rememberedPlayingEffect != empty) {
                playingChangedArg = playingChanged;
            } else {
                rememberedPlayingEffect = new PlayingChangedEffect(playingChangedArg = playingChanged, playingUrl, null);
                composer.h0(rememberedPlayingEffect);
            }
            Y3.e_2 playingBlock = (Y3.e_2) rememberedPlayingEffect;
            composer.t();
            K.d_2.f(composer, playingBlock, playingUrl);
            composer.X(929633883);
            // A non-null playingUrl has the highest priority: the player replaces every other
            // screen, and the detail, search and browse state is not read in that pass.
            if (playingUrl != null) {
                String playingTitle = uiStateValue(uiState).getPlayingTitle();
                long playingId = uiStateValue(uiState).getPlayingId();
                int playingProgress = uiStateValue(uiState).getPlayingProgress();
                long playingPosition = uiStateValue(uiState).getPlayingPosition();
                composer.X(929665317);
                boolean closeChanged = composer.h(model);
                Object rememberedClose = composer.M();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new ModelCallback(model, 12);
                    composer.h0(rememberedClose);
                }
                Y3.a_2 closePlayer = (Y3.a_2) rememberedClose;
                composer.t();
                // The flags forward the source slot (0x380) and the progress slot (0x1c00)
                // unchanged, because screen takes those two at the same argument positions.
                // 0x30000 fills the slot of the literal "movie" argument.
                VideoPlayer.screen(playingUrl, playingTitle, source, progress, playingId, "movie", playingProgress, playingPosition, null, false, closePlayer, composer,
                        dirty & 0x380 | 0x30000 | dirty & 0x1c00, 0, 768);
                composer.t();
                t0_2 restartScope = composer.v();
                if (restartScope != null) {
                    // Index 1 marks a restart from the player branch. detailShown is passed as is,
                    // because detailShownArg is not assigned until after this branch.
                    restartScope.f(new VodDetailScreenRestart(model, active, source, progress, back, playingChangedArg, detailShown, categoriesRail, contentRail, changed, defaults, 1));
                }
                return;
            }
            composer.t();
            // The detail card is shown next in priority. DetailShownEffect receives the detail and
            // the detailShown callback and is paired with whether a detail exists.
            MovieDetail detail = uiStateValue(uiState).getSelectedDetail();
            Boolean hasDetail = detail != null;
            composer.X(929680119);
            // Slot 0x380000 is onDetailShown, and 1048576 means it compared as changed. A
            // different detail object also rebuilds the effect.
            boolean detailEffectChanged = (0x380000 & dirty) == 1048576 | composer.f(detail);
            Object rememberedDetailEffect = composer.M();
            Y3.c_2 detailShownArg;
            if (!detailEffectChanged && rememberedDetailEffect != empty) {
                detailShownArg = detailShown;
            } else {
                rememberedDetailEffect = new DetailShownEffect(detailShownArg = detailShown, 7, detail);
                composer.h0(rememberedDetailEffect);
            }
            Y3.c_2 detailBlock = (Y3.c_2) rememberedDetailEffect;
            composer.t();
            K.d_2.c(hasDetail, detailBlock, composer);
            composer.X(929683416);
            if (detail != null) {
                String detailCategory = uiStateValue(uiState).categoryName;
                composer.X(929687797);
                boolean playChanged = composer.h(model) | composer.f(detail);
                Object rememberedPlay = composer.M();
                if (playChanged || rememberedPlay == empty) {
                    rememberedPlay = new ModelAction(model, 11, detail);
                    composer.h0(rememberedPlay);
                }
                Y3.a_2 playDetail = (Y3.a_2) rememberedPlay;
                composer.t();
                composer.X(929689368);
                boolean closeChanged = composer.h(model);
                Object rememberedClose = composer.M();
                if (closeChanged || rememberedClose == empty) {
                    // Closing the detail goes through ModelAction(model, 12, returning), so the
                    // close action can reach the returning flag that DetailReturnEffect and the
                    // dismiss handler also receive.
                    rememberedClose = new ModelAction(model, 12, returning);
                    composer.h0(rememberedClose);
                }
                Y3.a_2 closeDetail = (Y3.a_2) rememberedClose;
                composer.t();
                // vodItemCard gets changed 0, so every argument is checked by vodItemCard itself.
                // Its target argument is the current category name.
                vodItemCard(detail, detailCategory, playDetail, closeDetail, composer, 0);
                composer.t();
                t0_2 restartScope = composer.v();
                if (restartScope != null) {
                    restartScope.f(new VodDetailScreenRestart(model, active, source, progress, back, playingChangedArg, detailShownArg, categoriesRail, contentRail, changed, defaults, 2));
                }
                return;
            }
            composer.t();
            composer.X(929703646);
            // Search is checked only when no player and no detail are active. Each of the eight
            // callbacks is a model wrapper (ModelMethodRef 10 to 12, ModelCallback 13 to 17) that
            // is rebuilt when the model differs.
            if (uiStateValue(uiState).getSearch().isOpen()) {
                SearchState search = uiStateValue(uiState).getSearch();
                composer.X(929706631);
                boolean keyChanged = composer.h(model);
                Object rememberedKey = composer.M();
                if (keyChanged || rememberedKey == empty) {
                    rememberedKey = new ModelMethodRef(model, 10);
                    composer.h0(rememberedKey);
                }
                Y3.c_2 onKey = (Y3.c_2) rememberedKey;
                composer.t();
                composer.X(929707850);
                boolean backspaceChanged = composer.h(model);
                Object rememberedBackspace = composer.M();
                if (backspaceChanged || rememberedBackspace == empty) {
                    rememberedBackspace = new ModelCallback(model, 13);
                    composer.h0(rememberedBackspace);
                }
                Y3.a_2 onBackspace = (Y3.a_2) rememberedBackspace;
                composer.t();
                composer.X(929709035);
                boolean clearChanged = composer.h(model);
                Object rememberedClear = composer.M();
                if (clearChanged || rememberedClear == empty) {
                    rememberedClear = new ModelCallback(model, 14);
                    composer.h0(rememberedClear);
                }
                Y3.a_2 onClear = (Y3.a_2) rememberedClear;
                composer.t();
                composer.X(929710378);
                boolean spaceChanged = composer.h(model);
                Object rememberedSpace = composer.M();
                if (spaceChanged || rememberedSpace == empty) {
                    rememberedSpace = new ModelCallback(model, 15);
                    composer.h0(rememberedSpace);
                }
                Y3.a_2 onSpace = (Y3.a_2) rememberedSpace;
                composer.t();
                composer.X(929711723);
                boolean submitChanged = composer.h(model);
                Object rememberedSubmit = composer.M();
                if (submitChanged || rememberedSubmit == empty) {
                    rememberedSubmit = new ModelCallback(model, 16);
                    composer.h0(rememberedSubmit);
                }
                Y3.a_2 onSubmit = (Y3.a_2) rememberedSubmit;
                composer.t();
                composer.X(929712969);
                boolean queryChanged = composer.h(model);
                Object rememberedQuery = composer.M();
                if (queryChanged || rememberedQuery == empty) {
                    rememberedQuery = new ModelMethodRef(model, 11);
                    composer.h0(rememberedQuery);
                }
                Y3.c_2 onQueryChange = (Y3.c_2) rememberedQuery;
                composer.t();
                composer.X(929714085);
                boolean resultChanged = composer.h(model);
                Object rememberedResult = composer.M();
                if (resultChanged || rememberedResult == empty) {
                    rememberedResult = new ModelMethodRef(model, 12);
                    composer.h0(rememberedResult);
                }
                Y3.c_2 onResultClick = (Y3.c_2) rememberedResult;
                composer.t();
                composer.X(929715116);
                boolean closeChanged = composer.h(model);
                Object rememberedClose = composer.M();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new ModelCallback(model, 17);
                    composer.h0(rememberedClose);
                }
                Y3.a_2 closeSearch = (Y3.a_2) rememberedClose;
                composer.t();
                searchPanel(search, onKey, onBackspace, onClear, onSpace, onSubmit, onQueryChange, onResultClick, closeSearch, composer, 0);
                composer.t();
                t0_2 restartScope = composer.v();
                if (restartScope != null) {
                    restartScope.f(new VodDetailScreenRestart(model, active, source, progress, back, playingChangedArg, detailShownArg, categoriesRail, contentRail, changed, defaults, 3));
                }
                return;
            }
            composer.t();
            composer.X(929718372);
            // The empty or error branch applies only when movies, categories and the search query
            // are all empty. An inactive screen draws nothing here, yet still registers restart
            // index 4.
            if (uiStateValue(uiState).getMovies().isEmpty() && uiStateValue(uiState).categories.isEmpty() && h4.m_2.u0(uiStateValue(uiState).getSearch().query)) {
                if (active) {
                    if (uiStateValue(uiState).hasError()) {
                        composer.X(-1242273969);
                        // shifted & 0x1c00 takes back's bits (dirty slot 0xe000) and places them
                        // in errorMessage's fourth slot. For example, 16384 >> 3 = 2048.
                        ErrorStateKt.errorMessage(P1.v_2.H(2131624136, composer), null, null, back, composer, shifted & 0x1c00, 6);
                        composer.t();
                    } else {
                        composer.X(-1242089829);
                        // dirty >> 9 & 0x70 moves back's bits from 0xe000 to 0x70, emptyMessage's
                        // second slot. For example, 16384 becomes 32.
                        EmptyStateKt.emptyMessage(P1.v_2.H(2131624135, composer), back, composer, dirty >> 9 & 0x70);
                        composer.t();
                    }
                }
                composer.t();
                t0_2 restartScope = composer.v();
                if (restartScope != null) {
                    restartScope.f(new VodDetailScreenRestart(model, active, source, progress, back, playingChangedArg, detailShownArg, categoriesRail, contentRail, changed, defaults, 4));
                }
                return;
            }
            // focusedMovie holds the movie that currently has focus in the grid and starts as
            // null. It is only read once the screen reaches the browse layout.
            Object rememberedFocusedMovie = ComposerGroupsKt.nextAndRemember(929775594, composer);
            if (rememberedFocusedMovie == empty) {
                rememberedFocusedMovie = K.d_2.R(null);
                composer.h0(rememberedFocusedMovie);
            }
            d0_2 focusedMovie = (d0_2) rememberedFocusedMovie;
            composer.t();
            String resetCategory = uiStateValue(uiState).categoryName;
            String resetQuery = uiStateValue(uiState).getSearch().query;
            composer.X(929783155);
            Object rememberedReset = composer.M();
            if (rememberedReset == empty) {
                rememberedReset = new FocusedMovieResetEffect(focusedMovie, null);
                composer.h0(rememberedReset);
            }
            Y3.e_2 resetBlock = (Y3.e_2) rememberedReset;
            composer.t();
            // FocusedMovieResetEffect is built once and paired with the category name and the
            // search query, which are the two values its keys track.
            K.d_2.g(resetCategory, resetQuery, resetBlock, composer);
            VodEntity focusedValue = (VodEntity) focusedMovie.getValue();
            composer.X(929792642);
            boolean focusedEffectChanged = composer.h(model);
            Object rememberedFocusedEffect = composer.M();
            if (focusedEffectChanged || rememberedFocusedEffect == empty) {
                rememberedFocusedEffect = new FocusedMovieEffect(model, focusedMovie, null);
                composer.h0(rememberedFocusedEffect);
            }
            Y3.e_2 focusedBlock = (Y3.e_2) rememberedFocusedEffect;
            composer.t();
            K.d_2.f(composer, focusedBlock, focusedValue);
            // The header shows the focused movie, or the value v0 returns for the movie list when
            // nothing is focused yet. It can still be null, and later reads handle that.
            VodEntity shownMovie = (VodEntity) focusedMovie.getValue();
            if (shownMovie == null) {
                shownMovie = (VodEntity) M3.n_2.v0(uiStateValue(uiState).getMovies());
            }
            composer.X(929807066);
            Object rememberedListFocus = composer.M();
            b0.p_2 categoryListFocus = (b0.p_2) (rememberedListFocus == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedListFocus);
            composer.t();
            u.x_2 categoryListState = u.B_2.b(composer);
            Object rememberedGridScope = composer.M();
            if (rememberedGridScope == empty) {
                p4.e_2 context = K.d_2.C(composer);
                K.y_2 scopeHolder = new K.y_2(context);
                composer.h0(scopeHolder);
                rememberedGridScope = scopeHolder;
            }
            k4.B_2 gridScope = ((K.y_2) rememberedGridScope).d();
            composer.X(929862719);
            Object rememberedHasFocus = composer.M();
            if (rememberedHasFocus == empty) {
                rememberedHasFocus = K.d_2.R(Boolean.FALSE);
                composer.h0(rememberedHasFocus);
            }
            d0_2 hasFocus = (d0_2) rememberedHasFocus;
            composer.t();
            Boolean hasFocusValue = (Boolean) hasFocus.getValue();
            Boolean gridActiveKey = active;
            Boolean hasMovies = !uiStateValue(uiState).getMovies().isEmpty();
            composer.X(929866855);
            // GridFocusEffect is paired with hasFocus, active and whether movies exist. It is
            // rebuilt on an active change (slot value 32) or a different uiState.
            boolean gridEffectChanged = activeBits == 32 | composer.f(uiState);
            Object rememberedGridEffect = composer.M();
            if (gridEffectChanged || rememberedGridEffect == empty) {
                rememberedGridEffect = new GridFocusEffect(active, hasFocus, uiState, lastFocusedId, focusPending, gridFocus, selectedCategoryFocus, null);
                composer.h0(rememberedGridEffect);
            }
            Y3.e_2 gridBlock = (Y3.e_2) rememberedGridEffect;
            composer.t();
            K.d_2.h(hasFocusValue, gridActiveKey, hasMovies, gridBlock, composer);
            composer.X(929889535);
            // The recent list replaces the browse layout while recentOpen is true. Its holder is
            // also passed to OpenRecentAction, RecentSelection and StateToggle.
            if (recentOpenValue(recentOpen)) {
                List recentList = recentMoviesValue(recent);
                composer.X(929893284);
                // Slot 0xe000000 is onContentRail, and 67108864 means it compared as changed.
                // RecentSelection also holds the model, recentOpen, lastFocusedId and
                // restoreTarget.
                boolean selectChanged = (dirty & 0xe000000) == 67108864 | composer.h(model);
                Object rememberedSelect = composer.M();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new RecentSelection(contentRail, model, recentOpen, lastFocusedId, restoreTarget, 5);
                    composer.h0(rememberedSelect);
                }
                Y3.c_2 onRecentSelect = (Y3.c_2) rememberedSelect;
                Object rememberedClose = ComposerGroupsKt.nextAndRemember(929927076, composer);
                if (rememberedClose == empty) {
                    rememberedClose = new StateToggle(recentOpen, returning, 7);
                    composer.h0(rememberedClose);
                }
                Y3.a_2 closeRecent = (Y3.a_2) rememberedClose;
                composer.t();
                // 384 (0x180) fills resultsSection's onBack slot outright, because closeRecent is
                // a remembered object.
                resultsSection(recentList, onRecentSelect, closeRecent, composer, 384);
                composer.t();
                t0_2 restartScope = composer.v();
                if (restartScope != null) {
                    restartScope.f(new VodDetailScreenRestart(model, active, source, progress, back, playingChangedArg, detailShownArg, categoriesRail, contentRail, changed, defaults, 5));
                }
                return;
            }
            composer.t();
            W.n_2 modifier = W.n_2.g;
            W.q_2 rootBackground = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.c(modifier), ThemeColors.Surface);
            layout.H_2 rootPolicy = t.o_2.e(W.b_2.g, false);
            int rootHash = K.d_2.J(composer);
            o0_2 rootLocals = composer.z();
            W.q_2 rootModifier = W.a_2.d(composer, rootBackground);
            v0.i_2 rootFactory = v0.j_2.a();
            composer.b0();
            if (composer.C()) {
                composer.l(rootFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.c(), rootPolicy);
            K.d_2.Y(composer, v0.j_2.e(), rootLocals);
            v0.h_2 rootSetHash = v0.j_2.b();
            if (composer.C() || !Z3.k_2.a(composer.M(), rootHash)) {
                androidx.media3.common.util.a_2.s(rootHash, composer, rootHash, rootSetHash);
            }
            K.d_2.Y(composer, v0.j_2.d(), rootModifier);
            composer.X(-1024900364);
            // The backdrop is drawn only while active. With no shown movie or no icon, the empty
            // string is passed instead of null.
            if (active) {
                String icon;
                if (shownMovie != null) {
                    icon = shownMovie.getIcon();
                } else {
                    icon = null;
                }
                PosterComposablesKt.backdrop(icon == null ? "" : icon, null, 150L, composer, 384, 2);
            }
            composer.t();
            W.q_2 contentSize = androidx.compose.foundation.layout.c_2.c(modifier);
            composer.X(-1024883139);
            Object rememberedFocusUpdate = composer.M();
            if (rememberedFocusUpdate == empty) {
                rememberedFocusUpdate = new FocusStateUpdate(hasFocus, 22);
                composer.h0(rememberedFocusUpdate);
            }
            Y3.c_2 onFocusChanged = (Y3.c_2) rememberedFocusUpdate;
            composer.t();
            W.q_2 focusAware = androidx.compose.ui.focus.a_2.c(contentSize, onFocusChanged);
            composer.X(-1024871437);
            Object rememberedDismiss = composer.M();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new DismissKeyEventHandler(returning, lastFocusedId, 1);
                composer.h0(rememberedDismiss);
            }
            Y3.c_2 dismissHandler = (Y3.c_2) rememberedDismiss;
            composer.t();
            // Key events pass through two handlers attached in sequence: first
            // DismissKeyEventHandler with returning and lastFocusedId, then the back handler built
            // from the focus manager and back.
            W.q_2 dismissKeys = androidx.compose.ui.input.key.a_2.b(focusAware, dismissHandler);
            composer.X(-1024863266);
            // back's slot is 0xe000, and 16384 means it compared as changed. A different focus
            // manager also rebuilds the handler.
            boolean backHandlerChanged = composer.h(focusManager) | (0xe000 & dirty) == 16384;
            Object rememberedBackHandler = composer.M();
            Y3.a_2 backArg;
            if (!backHandlerChanged && rememberedBackHandler != empty) {
                backArg = back;
            } else {
                rememberedBackHandler = new PlaylistActionLambda(focusManager, backArg = back, 4);
                composer.h0(rememberedBackHandler);
            }
            Y3.c_2 backHandler = (Y3.c_2) rememberedBackHandler;
            composer.t();
            W.q_2 backKeys = androidx.compose.ui.input.key.a_2.b(dismissKeys, backHandler);
            composer.X(-1024813352);
            // Start padding is RAIL_WIDTH only when the rail is visible and the screen is active.
            // Otherwise it is scaled(40).
            float startPadding = ((DeviceProfile) composer.k(LocalDeviceProfileKt.getLocalDeviceProfile())).isNavRailVisible() && active ? NavRailKt.RAIL_WIDTH : LocalIconSizeKt.currentIconSize(composer).scaled(40);
            composer.t();
            ScreenScaleFactors endScale = LocalIconSizeKt.currentIconSize(composer);
            float wideGap = 32;
            float endPadding = endScale.scaled(wideGap);
            float topPadding = LocalIconSizeKt.currentIconSize(composer).scaled(16);
            ScreenScaleFactors bottomScale = LocalIconSizeKt.currentIconSize(composer);
            float smallGap = 8;
            // Padding on the end, top and bottom uses scaled(32), scaled(16) and scaled(8), so
            // every inset follows the same icon-size factors.
            W.q_2 contentPadding = androidx.compose.foundation.layout.a_2.k(backKeys, startPadding, topPadding, endPadding, bottomScale.scaled(smallGap));
            t.b_2 start = t.j_2.a;
            c0_2 rowPolicy = b0_2.b(t.j_2.g(LocalIconSizeKt.currentIconSize(composer).scaled(24)), W.b_2.p, composer, 0);
            int rowHash = K.d_2.J(composer);
            o0_2 rowLocals = composer.z();
            W.q_2 rowModifier = W.a_2.d(composer, contentPadding);
            v0.i_2 rowFactory = v0.j_2.a();
            composer.b0();
            if (composer.C()) {
                composer.l(rowFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.c(), rowPolicy);
            K.d_2.Y(composer, v0.j_2.e(), rowLocals);
            v0.h_2 rowSetHash = v0.j_2.b();
            if (composer.C() || !Z3.k_2.a(composer.M(), rowHash)) {
                androidx.media3.common.util.a_2.s(rowHash, composer, rowHash, rowSetHash);
            }
            K.d_2.Y(composer, v0.j_2.d(), rowModifier);
            // The main column takes weight 1 in the row, and railExit receives visibility and
            // contentRail, the same action the grid and category selection receive.
            W.q_2 mainWeight = NavRailKt.railExit(t.d0_2.a(e0_2.a, modifier, 1.0F), ((DeviceProfile) composer.k(LocalDeviceProfileKt.getLocalDeviceProfile())).isNavRailVisible(), contentRail);
            t.w_2 columnPolicy = t.u_2.a(t.j_2.c, W.b_2.s, composer, 0);
            int columnHash = K.d_2.J(composer);
            o0_2 columnLocals = composer.z();
            W.q_2 columnModifier = W.a_2.d(composer, mainWeight);
            v0.i_2 columnFactory = v0.j_2.a();
            composer.b0();
            if (composer.C()) {
                composer.l(columnFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.c(), columnPolicy);
            K.d_2.Y(composer, v0.j_2.e(), columnLocals);
            v0.h_2 columnSetHash = v0.j_2.b();
            if (composer.C() || !Z3.k_2.a(composer.M(), columnHash)) {
                androidx.media3.common.util.a_2.s(columnHash, composer, columnHash, columnSetHash);
            }
            K.d_2.Y(composer, v0.j_2.d(), columnModifier);
            W.h_2 centerVertically = W.b_2.q;
            c0_2 headerPolicy = b0_2.b(t.j_2.g(LocalIconSizeKt.currentIconSize(composer).scaled(12)), centerVertically, composer, 48);
            int headerHash = K.d_2.J(composer);
            o0_2 headerLocals = composer.z();
            W.q_2 headerModifier = W.a_2.d(composer, modifier);
            v0.i_2 headerFactory = v0.j_2.a();
            composer.b0();
            if (composer.C()) {
                composer.l(headerFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.c(), headerPolicy);
            K.d_2.Y(composer, v0.j_2.e(), headerLocals);
            v0.h_2 headerSetHash = v0.j_2.b();
            if (composer.C() || !Z3.k_2.a(composer.M(), headerHash)) {
                androidx.media3.common.util.a_2.s(headerHash, composer, headerHash, headerSetHash);
            }
            K.d_2.Y(composer, v0.j_2.d(), headerModifier);
            String query = uiStateValue(uiState).getSearch().query;
            String searchHint = P1.v_2.H(2131624140, composer);
            composer.X(-1887958937);
            boolean openSearchChanged = composer.h(model);
            Object rememberedOpenSearch = composer.M();
            if (openSearchChanged || rememberedOpenSearch == empty) {
                rememberedOpenSearch = new ModelCallback(model, 18);
                composer.h0(rememberedOpenSearch);
            }
            Y3.a_2 openSearch = (Y3.a_2) rememberedOpenSearch;
            composer.t();
            composer.X(-1887938503);
            Object rememberedSearchFocus = composer.M();
            if (rememberedSearchFocus == empty) {
                rememberedSearchFocus = new VodLambdas(2);
                composer.h0(rememberedSearchFocus);
            }
            Y3.c_2 searchFocusProperties = (Y3.c_2) rememberedSearchFocus;
            composer.t();
            // The search bar shows the current query, and opens search through ModelCallback 18.
            // VodLambdas(2) is applied as its focus properties.
            PosterComposablesKt.searchBar(query, searchHint, openSearch, androidx.compose.ui.focus.a_2.a(modifier, searchFocusProperties), composer, 0);
            String recentLabel = P1.v_2.H(2131623992, composer);
            composer.X(-1887931110);
            Object rememberedOpenRecent = composer.M();
            if (rememberedOpenRecent == empty) {
                // OpenRecentAction is built once and gets focusedMovie, lastFocusedId,
                // restoreTarget and recentOpen, the holders the recent branch reads.
                rememberedOpenRecent = new OpenRecentAction(focusedMovie, lastFocusedId, restoreTarget, recentOpen, 4);
                composer.h0(rememberedOpenRecent);
            }
            Y3.a_2 openRecent = (Y3.a_2) rememberedOpenRecent;
            composer.t();
            PosterComposablesKt.textButton(recentLabel, openRecent, null, composer, 48);
            composer.s();
            String name;
            if (shownMovie != null) {
                name = shownMovie.getName();
            } else {
                name = null;
            }
            String title = name == null ? "" : name;
            String titleCategory = uiStateValue(uiState).categoryName;
            // The category is left out of the subtitle while a query is typed. For example, query
            // "star" leaves only the rating part, and a blank query shows rating and category.
            PosterComposablesKt.titleBlock(title, subtitleLine(shownMovie, !h4.m_2.u0(uiStateValue(uiState).getSearch().query) ? null : titleCategory),
                    androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 10, 0.0F, 0.0F, 13), composer, 384);
            Boolean listActiveKey = active;
            Boolean listHasMovies = !uiStateValue(uiState).getMovies().isEmpty();
            composer.X(46878379);
            boolean listEffectChanged = activeBits == 32 | composer.f(uiState);
            Object rememberedListEffect = composer.M();
            if (listEffectChanged || rememberedListEffect == empty) {
                // ListFocusEffect receives returning as well as the holders GridFocusEffect gets,
                // and is paired with active and whether movies exist.
                rememberedListEffect = new ListFocusEffect(active, uiState, returning, lastFocusedId, focusPending, gridFocus, selectedCategoryFocus, null);
                composer.h0(rememberedListEffect);
            }
            Y3.e_2 listBlock = (Y3.e_2) rememberedListEffect;
            composer.t();
            K.d_2.g(listActiveKey, listHasMovies, listBlock, composer);
            // An empty result for a non-blank query shows an accent-coloured text instead of the
            // grid. An empty list with a blank query was already handled by the empty branch
            // above.
            if (uiStateValue(uiState).getMovies().isEmpty() && !h4.m_2.u0(uiStateValue(uiState).getSearch().query)) {
                composer.X(1453520345);
                String noResults = P1.v_2.H(2131624137, composer);
                E0.J_2 bodyStyle = ((z0_2) composer.k(A0_2.a)).h;
                long accent = ThemeColors.getAccent();
                y0_2.b(noResults, androidx.compose.foundation.layout.a_2.l(modifier, smallGap, wideGap, 0.0F, 0.0F, 12), accent, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65528);
                composer.t();
            } else {
                composer.X(1454136625);
                // ConstrainedGridContent receives nearly every shared holder, both coroutine
                // scopes, the grid and category list states and all four requesters. Any new
                // holder that the grid must see has to be added to this call.
                t.c_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(t.x_2.a()),
                        0.0F, smallGap, 0.0F, 0.0F, 13), null, false,
                        S.g_2.b(-2121949706,
                        new ConstrainedGridContent(gridState, selectedCategoryFocus, uiState, model, gridScope, categoryListState, contentRail, screenScope, gridFocus, pendingFocus, categoryListFocus, lastFocusedId, focusPending, restoreTarget, focusedMovie, scrollPending, 1),
                        composer), composer, 3072, 6);
                composer.t();
            }
            composer.s();
            composer.X(753456887);
            Y3.a_2 contentRailArg;
            // The category column appears only while active. Its width is categoryListWidth, and
            // it uses railExit with categoriesRail.
            if (active) {
                List categories = uiStateValue(uiState).categories;
                String selectedCategory = uiStateValue(uiState).categoryName;
                W.q_2 categoriesModifier = NavRailKt.railExit(androidx.compose.foundation.layout.c_2.n(modifier, PosterComposablesKt.categoryListWidth(composer)),
                        ((DeviceProfile) composer.k(LocalDeviceProfileKt.getLocalDeviceProfile())).isNavRailVisible(), categoriesRail);
                composer.X(753461708);
                boolean contentRailChanged = (dirty & 0xe000000) == 67108864;
                // CategorySelection holds contentRail, the model and pendingCategory. Selecting a
                // category can therefore set the pending value that PendingCategoryEffect watches.
                boolean categorySelectChanged = composer.h(model) | contentRailChanged;
                Object rememberedCategorySelect = composer.M();
                if (!categorySelectChanged && rememberedCategorySelect != empty) {
                    contentRailArg = contentRail;
                } else {
                    rememberedCategorySelect = new CategorySelection(contentRailArg = contentRail, model, pendingCategory, 7);
                    composer.h0(rememberedCategorySelect);
                }
                Y3.c_2 onCategorySelect = (Y3.c_2) rememberedCategorySelect;
                composer.t();
                PosterComposablesKt.categoryList(categories, selectedCategory, onCategorySelect, categoriesModifier, categoryListFocus, categoryListState, selectedCategoryFocus, composer, 1597440);
            } else {
                contentRailArg = contentRail;
            }
            composer.t();
            composer.s();
            composer.s();
            // These assignments copy the values captured by the remembered objects back into the
            // variables that the final restart uses.
            restartContentRail = contentRailArg;
            back = backArg;
            detailShown = detailShownArg;
            playingChanged = playingChangedArg;
        }
        // Index 0 marks a restart from the full browse layout or from the skipped path. On the
        // skipped path the arguments are passed through unchanged.
        t0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.f(new VodDetailScreenRestart(model, active, source, progress, back, playingChanged, detailShown, categoriesRail, restartContentRail, changed, defaults, 0));
        }
    }

    /**
     * The cast fails with ClassCastException if the state holds anything other than MoviesUiState.
     */
    public static final MoviesUiState uiStateValue(d0_2 state) {
        return (MoviesUiState) state.getValue();
    }

    /**
     * Returns the list held by the recent-movies state without copying it.
     */
    public static final List recentMoviesValue(d0_2 state) {
        return (List) state.getValue();
    }

    /**
     * Returns null until a category selection stores a value in the holder.
     */
    public static final String pendingCategoryValue(d0_2 state) {
        return (String) state.getValue();
    }

    /**
     * The Boolean is unboxed, so a null value would throw. The holder always starts as FALSE.
     */
    public static final boolean recentOpenValue(d0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Search layout: a fixed-width column with the query input and the on-screen keyboard, and a
     * weighted results column with a status line and the result list. The two request counters
     * drive focus moves: each counter is paired with the effect that receives its holder, and the
     * counters are bumped by the actions built from them.
     */
    public static final void searchPanel(SearchState search, Y3.c_2 onKey, Y3.a_2 onBackspace, Y3.a_2 onClear, Y3.a_2 onSpace, Y3.a_2 onSubmit, Y3.c_2 onQueryChange, Y3.c_2 onResultClick,
            Y3.a_2 onClose, K.p_2 composer, int changed) {
        composer.Z(-1136597669);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(search) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBackspace) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClear) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSpace) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSubmit) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onQueryChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onResultClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onClose) ? 67108864 : 33554432;
        }
        // Nine slots, so the unchanged pattern is again 0x2492492 = 38347922, matching
        // vodDetailScreen's test.
        if ((0x2492493 & dirty) == 38347922 && composer.D()) {
            composer.R();
        } else {
            composer.X(1923069339);
            // onClose's slot is 0xe000000. The value 67108864 means it compared as changed, which
            // replaces DelegatingAction(onClose, 18).
            int onCloseChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
            Object rememberedBack = composer.M();
            X_2 empty = K.l_2.a;
            if (onCloseChanged != 0 || rememberedBack == empty) {
                rememberedBack = new DelegatingAction(onClose, 18);
                composer.h0(rememberedBack);
            }
            Y3.a_2 backAction = (Y3.a_2) rememberedBack;
            composer.p(false);
            android.support.v4.media.session.b_2.b(false, backAction, composer, 0, 1);
            List keyFocus = SearchKeyboardKt.rememberKeyFocus(composer);
            composer.X(1923071819);
            Object rememberedInputFocus = composer.M();
            b0.p_2 inputFocus = (b0.p_2) (rememberedInputFocus == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedInputFocus);
            Object rememberedResultsFocus = ComposerGroupsKt.endAndRemember(composer, false, 1923073643);
            b0.p_2 resultsFocus = (b0.p_2) (rememberedResultsFocus == empty ? androidx.media3.common.util.a_2.f(composer) : rememberedResultsFocus);
            composer.p(false);
            // lastKeyFocus is the requester that A0 yields when applied twice to the keyFocus
            // lists. KeyboardFocusEffect is rebuilt whenever that requester differs.
            b0.p_2 lastKeyFocus = (b0.p_2) M3.n_2.A0((List) M3.n_2.A0(keyFocus));
            composer.X(1923079244);
            Object rememberedKeyboardRequest = composer.M();
            X_2 policy = X_2.l;
            if (rememberedKeyboardRequest == empty) {
                // Both counters start at 0 and use the X_2.l policy. The keyboard counter is read
                // at 1360 and the results counter at 1349.
                rememberedKeyboardRequest = K.d_2.Q(0, policy);
                composer.h0(rememberedKeyboardRequest);
            }
            d0_2 keyboardRequest = (d0_2) rememberedKeyboardRequest;
            Object rememberedResultsRequest = ComposerGroupsKt.endAndRemember(composer, false, 1923083660);
            if (rememberedResultsRequest == empty) {
                rememberedResultsRequest = K.d_2.Q(0, policy);
                composer.h0(rememberedResultsRequest);
            }
            d0_2 resultsRequest = (d0_2) rememberedResultsRequest;
            composer.p(false);
            // SearchResultsEffect receives resultsFocus, the counter holder and the search state.
            // It is paired with the counter's value and rebuilt when the search object compares as
            // changed.
            Integer resultsRequestKey = ((Number) resultsRequest.getValue()).intValue();
            composer.X(1923085948);
            boolean searchChanged = composer.h(search);
            Object rememberedResultsEffect = composer.M();
            if (searchChanged || rememberedResultsEffect == empty) {
                rememberedResultsEffect = new SearchResultsEffect(resultsFocus, resultsRequest, search, null);
                composer.h0(rememberedResultsEffect);
            }
            Y3.e_2 resultsBlock = (Y3.e_2) rememberedResultsEffect;
            composer.p(false);
            K.d_2.f(composer, resultsBlock, resultsRequestKey);
            Integer keyboardRequestKey = ((Number) keyboardRequest.getValue()).intValue();
            composer.X(1923091650);
            boolean lastKeyChanged = composer.f(lastKeyFocus);
            Object rememberedKeyboardEffect = composer.M();
            if (lastKeyChanged || rememberedKeyboardEffect == empty) {
                rememberedKeyboardEffect = new KeyboardFocusEffect(keyboardRequest, lastKeyFocus, null);
                composer.h0(rememberedKeyboardEffect);
            }
            Y3.e_2 keyboardBlock = (Y3.e_2) rememberedKeyboardEffect;
            composer.p(false);
            K.d_2.f(composer, keyboardBlock, keyboardRequestKey);
            boolean railVisible = ((DeviceProfile) composer.k(LocalDeviceProfileKt.LocalDeviceProfile)).isNavRailVisible();
            W.n_2 modifier = W.n_2.g;
            // The panel background uses railExit with onClose, so leaving toward the rail goes
            // through the same close action as back.
            W.q_2 background = androidx.compose.foundation.a_2.b(NavRailKt.railExit(androidx.compose.foundation.layout.c_2.c, railVisible, onClose),
                    ThemeColors.Panel, O_2.a);
            composer.X(1923143382);
            float startPadding;
            // Start padding is RAIL_START_PADDING when the rail is visible and 28 otherwise. The
            // end padding of 28 is also used as the gap between the two columns.
            if (railVisible) {
                composer.X(1507648204);
                composer.p(false);
                startPadding = SearchKeyboardKt.RAIL_START_PADDING;
            } else {
                startPadding = 28;
            }
            composer.p(false);
            float endPadding = 28;
            float verticalPadding = 24;
            W.q_2 padded = androidx.compose.foundation.layout.a_2.k(background, startPadding, verticalPadding, endPadding, verticalPadding);
            t.b_2 start = t.j_2.a;
            c0_2 rowPolicy = b0_2.b(new t.g_2(endPadding), W.b_2.p, composer, 6);
            int rowHash = composer.P;
            o0_2 rowLocals = composer.m();
            W.q_2 rowModifier = W.a_2.d(composer, padded);
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.Y(composer, setMeasurePolicy, rowPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.Y(composer, setLocals, rowLocals);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            if (composer.O || !Z3.k_2.a(composer.M(), rowHash)) {
                androidx.media3.common.util.a_2.s(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.Y(composer, setModifier, rowModifier);
            e0_2 rowScope = e0_2.a;
            W.q_2 keyboardWidth = androidx.compose.foundation.layout.c_2.n(modifier, SearchKeyboardKt.panelWidth(composer));
            t.d_2 top = t.j_2.c;
            W.g_2 startAlignment = W.b_2.s;
            t.w_2 keyboardPolicy = t.u_2.a(top, startAlignment, composer, 0);
            int keyboardHash = composer.P;
            o0_2 keyboardLocals = composer.m();
            W.q_2 keyboardModifier = W.a_2.d(composer, keyboardWidth);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, setMeasurePolicy, keyboardPolicy);
            K.d_2.Y(composer, setLocals, keyboardLocals);
            if (composer.O || !Z3.k_2.a(composer.M(), keyboardHash)) {
                androidx.media3.common.util.a_2.s(keyboardHash, composer, keyboardHash, setCompositeKeyHash);
            }
            K.d_2.Y(composer, setModifier, keyboardModifier);
            String query = search.query;
            String hint = P1.v_2.H(2131624140, composer);
            composer.X(264041742);
            int queryChangeChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object rememberedQueryChange = composer.M();
            if (queryChangeChanged != 0 || rememberedQueryChange == empty) {
                // QueryChange wraps onQueryChange together with the keyboard counter, and is
                // rebuilt only when onQueryChange's slot holds 1048576.
                rememberedQueryChange = new QueryChange(onQueryChange, keyboardRequest, 2);
                composer.h0(rememberedQueryChange);
            }
            Y3.c_2 queryChange = (Y3.c_2) rememberedQueryChange;
            composer.p(false);
            composer.X(264039197);
            boolean keyFocusChanged = composer.h(keyFocus);
            Object rememberedFocusKeys = composer.M();
            if (keyFocusChanged || rememberedFocusKeys == empty) {
                // FocusListAction receives the keyFocus lists and is passed to searchInput with
                // inputFocus, which is why the input and keyboard share these requesters.
                rememberedFocusKeys = new FocusListAction(keyFocus, 2);
                composer.h0(rememberedFocusKeys);
            }
            Y3.a_2 focusKeys = (Y3.a_2) rememberedFocusKeys;
            composer.p(false);
            SearchKeyboardKt.searchInput(query, search.lastQuery, hint, queryChange, inputFocus, focusKeys, null, composer, 24576);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16));
            composer.X(264070157);
            Object rememberedShowResults = composer.M();
            if (rememberedShowResults == empty) {
                // CounterIncrement gets the results counter and is built once, so the keyboard's
                // showResults action always targets the same holder.
                rememberedShowResults = new CounterIncrement(resultsRequest, 26);
                composer.h0(rememberedShowResults);
            }
            Y3.a_2 showResults = (Y3.a_2) rememberedShowResults;
            composer.p(false);
            // onKey through onSubmit keep their slots (0x70 to 0x70000) because keyboard takes
            // them at the same positions. 0xd80000 fills the slots for showResults and inputFocus,
            // both remembered objects.
            SearchKeyboardKt.keyboard(keyFocus, onKey, onBackspace, onClear, onSpace, onSubmit, showResults, inputFocus, composer,
                    dirty & 0x70000 | (dirty & 0x70 | 0xd80000 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty), 0);
            composer.p(true);
            W.q_2 resultsWeight = rowScope.b(modifier, 1.0F, true);
            t.w_2 resultsPolicy = t.u_2.a(top, startAlignment, composer, 0);
            int resultsHash = composer.P;
            o0_2 resultsLocals = composer.m();
            W.q_2 resultsModifier = W.a_2.d(composer, resultsWeight);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, setMeasurePolicy, resultsPolicy);
            K.d_2.Y(composer, setLocals, resultsLocals);
            if (composer.O || !Z3.k_2.a(composer.M(), resultsHash)) {
                androidx.media3.common.util.a_2.s(resultsHash, composer, resultsHash, setCompositeKeyHash);
            }
            K.d_2.Y(composer, setModifier, resultsModifier);
            String status;
            // Status text: one string for a blank query, the same no-results string the browse
            // grid uses for an empty result, and otherwise a formatted string given the result
            // count, for example 12.
            if (h4.m_2.u0(search.query)) {
                composer.X(264087543);
                status = P1.v_2.H(2131624139, composer);
                composer.p(false);
            } else {
                List results = search.results;
                if (results.isEmpty()) {
                    composer.X(264090486);
                    status = P1.v_2.H(2131624137, composer);
                    composer.p(false);
                } else {
                    composer.X(264092781);
                    status = P1.v_2.I(2131624138, new Object[]{results.size()}, composer);
                    composer.p(false);
                }
            }
            E0.J_2 smallStyle = ((z0_2) composer.k(A0_2.a)).k;
            long textSecondary = ThemeColors.TextSecondary;
            y0_2.b(status, androidx.compose.foundation.layout.a_2.l(modifier, 8, 0.0F, 0.0F, 10, 6), textSecondary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 384, 0, 65528);
            // PlaylistColumnContent receives search, onResultClick and resultsFocus, plus the
            // trailing int 2 that its constructor takes.
            t.c_2.a(androidx.compose.foundation.layout.c_2.d(t.x_2.a(), 1.0F), null, false,
                    S.g_2.b(-429060734, new PlaylistColumnContent(search, onResultClick, resultsFocus, 2), composer), composer, 3072, 6);
            composer.p(true);
            composer.p(true);
        }
        t0_2 restartScope = composer.v();
        if (restartScope != null) {
            // SeriesListFunction carries all nine arguments and the original changed bits, ending
            // with the int 1 its constructor takes.
            restartScope.d = new SeriesListFunction(search, onKey, onBackspace, onClear, onSpace, onSubmit, onQueryChange, onResultClick, onClose, changed, 1);
        }
    }

    // Focuses the remembered item when one is pending; otherwise, or when that request fails, focuses the fallback.
    public static final void restoreFocus(d0_2 lastFocusedId, d0_2 pending, b0.p_2 itemFocus, b0.p_2 fallbackFocus) {
        // Both conditions must hold: an id is stored and the pending flag is true. The Boolean is
        // unboxed here, so the pending holder must not contain null.
        if ((Long) lastFocusedId.getValue() != null && (Boolean) pending.getValue()) {
            Object result;
            try {
                itemFocus.b();
                result = L3.z_2.a;
            } catch (Throwable e) {
                result = L3.a_2.b(e);
            }
            // Only a failed item request falls through to the fallback. A successful request
            // returns at this point.
            if (!(result instanceof L3.k_2)) {
                return;
            }
        }
        try {
            // Throwables from the fallback request are caught and dropped, so restoreFocus itself
            // never throws from either request.
            fallbackFocus.b();
        } catch (Throwable e) {
            L3.a_2.b(e);
        }
    }

    // Joins the rating and the category into one line, skipping blank parts.
    public static final String subtitleLine(VodEntity entity, String category) {
        // A null entity gives "" before the category is looked at, so callers with no movie always
        // get an empty subtitle.
        if (entity == null) {
            return "";
        }
        // The rating gets the fixed prefix shown, while a null category becomes "", which the
        // filter below then removes.
        Iterable parts = M3.o_2.c0(new String[]{h4.m_2.u0(entity.getRating()) ? ""
                : androidx.media3.common.util.a_2.l("\u2605 ", entity.getRating()), category == null ? "" : category});
        ArrayList nonBlank = new ArrayList<>();
        for (Object part : parts) {
            if (!h4.m_2.u0((String) part)) {
                nonBlank.add(part);
            }
        }
        // Example: rating "7.5" with category "Action" gives the prefixed rating, the separator,
        // then Action. A blank rating gives just "Action", and both blank give "".
        return M3.n_2.z0(nonBlank, "  \u00b7  ", null, null, null, 62);
    }
}
