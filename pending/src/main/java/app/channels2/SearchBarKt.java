package app.channels2;

import K.X0_2;
import K.o0_2;
import K.t0_2;

import H.A0_2;
import H.y0_2;
import H.z0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.epg.flow.LazyDependencyProvider;
import app.epg.flow.ScreenRestartLambda;
import app.epg.flow.StateUpdateLambda;
import app.theme.AppColors;
import app.update.UpdateAvailable;
import app.update.UpdateDownloading;
import app.core.UpdateManager;
import app.update.UpdateReady;
import app.update.UpdateState;

/**
 * Composables for the channel search field and the update status dialog.
 */
public abstract class SearchBarKt {
    public static final long SearchHintColor;

    static {
        long searchHintColor = d0.O_2.d(4060811028L);
        SearchHintColor = searchHintColor;
    }

    /**
     * Each parameter owns a slot in changed/dirty: searchQuery mask 6, isFocused 48, content 384,
     * modifier 3072. In each slot the higher bit (4, 32, 256, 2048) means changed and the lower
     * bit means unchanged.
     */
    public static final void SearchField(int changed, int defaults, K.p_2 composer, W.q_2 modifier, Y3.a_2 content, String searchQuery, boolean isFocused) {
        composer.Z(-1512177017);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(searchQuery) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(isFocused) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // Bit 8 of defaults means the caller omitted modifier. Its slot is then forced to 3072 so
        // it never counts as changed.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        W.q_2 m;
        // Skips only when every slot reports unchanged (2, 16, 128, 1024), bit 0 is clear and the
        // composer allows skipping.
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.R();
            m = modifier;
        } else {
            if (modifierDefault != 0) {
                m = W.n_2.g;
            } else {
                m = modifier;
            }
            // The internal focus flag is remembered once, starting at false, so it survives
            // recomposition.
            composer.X(885908220);
            Object it = composer.M();
            K.X_2 empty = K.l_2.a;
            if (it == empty) {
                it = K.d_2.Q(Boolean.FALSE, K.X_2.l);
                composer.h0(it);
            }
            K.d0_2 mutableState = (K.d0_2) it;
            composer.p(false);
            float cornerRadius = 10;
            // isFocused picks the background, while the remembered flag picks the border colour.
            // The two can differ.
            W.q_2 modifier4 = b4.a_2.o(androidx.compose.foundation.a_2.b(n0.c_2.h(m, y.e_2.a(cornerRadius)),
                    isFocused ? AppColors.accent : d0.O_2.c(872415231), d0.O_2.a), 3,
                    ((Boolean) mutableState.getValue()).booleanValue() ? d0.w_2.c : d0.w_2.f, y.e_2.a(cornerRadius));
            // The focus callback is remembered so the modifier chain gets the same instance on
            // every pass.
            composer.X(885921108);
            Object it2 = composer.M();
            if (it2 == empty) {
                it2 = new StateUpdateLambda(mutableState, 22);
                composer.h0(it2);
            }
            Y3.c_2 function = (Y3.c_2) it2;
            composer.p(false);
            // A click invokes content. Padding of 24 and 12 is applied inside the border.
            W.q_2 modifier2 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.g(7,
                    androidx.compose.ui.focus.a_2.c(modifier4, function), content, null, false), 24, 12);
            layout.H_2 measurePolicy = t.o_2.e(W.b_2.k, false);
            int compositeKeyHash = composer.P;
            o0_2 localMap = composer.m();
            W.q_2 materialized = W.a_2.d(composer, modifier2);
            v0.i_2 nodeFactory = v0.j_2.b;
            // A node is created only while inserting. Otherwise the existing one is reused.
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.f, measurePolicy);
            K.d_2.Y(composer, v0.j_2.e, localMap);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            // The composite key hash is written on insert or when it no longer matches the stored
            // value.
            if (composer.O || !Z3.k_2.a(composer.M(), compositeKeyHash)) {
                androidx.media3.common.util.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K.d_2.Y(composer, v0.j_2.d, materialized);
            E0.J_2 textStyle = ((z0_2) composer.k(A0_2.a)).h;
            J0.z_2 fontWeight = J0.z_2.n;
            // Colour precedence: focused gives onAccent, then the internal flag, then mutedText.
            // dirty & 14 forwards only the searchQuery slot.
            y0_2.b(searchQuery, null, isFocused ? AppColors.onAccent : ((Boolean) mutableState.getValue()).booleanValue() ? d0.w_2.c : AppColors.mutedText, 0L, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14 | 196608, 0, 65498);
            composer.p(true);
        }
        // Restart re-runs with the resolved modifier and the original changed and defaults bits.
        t0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SearchFieldRestartLambda(searchQuery, isFocused, content, m, changed, defaults, 0);
        }
    }

    /**
     * Shows an update dialog while an update is available, downloading or ready.
     */
    public static final void SearchStatus(int i, K.p_2 composer) {
        composer.Z(2076756334);
        if (i == 0 && composer.D()) {
            composer.R();
        } else {
            K.d0_2 updateState = K.d_2.y(UpdateManager.updateState, composer);
            X0_2 awaitingPermission = K.d_2.y(UpdateManager.awaitingPermission, composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            UpdateState value = (UpdateState) updateState.getValue();
            String pendingVersion;
            if (value instanceof UpdateAvailable) {
                pendingVersion = ((UpdateAvailable) value).version;
            } else if (value instanceof UpdateDownloading) {
                pendingVersion = ((UpdateDownloading) value).version;
            } else if (value instanceof UpdateReady) {
                pendingVersion = ((UpdateReady) value).version;
            } else {
                pendingVersion = null;
            }
            // Nothing to show while permission is pending or when no update is known
            if ((Boolean) awaitingPermission.getValue() || pendingVersion == null) {
                // The early return still registers a restart, so the composable runs again when
                // either observed state changes.
                t0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ScreenRestartLambda(i, 9);
                }
                return;
            }
            composer.X(-1718143506);
            Object f = composer.M();
            K.X_2 empty = K.l_2.a;
            // This value is created once and shared by the effect and the dialog content.
            b0.p_2 onRun = (b0.p_2) (f == empty ? androidx.media3.common.util.a_2.f(composer) : f);
            composer.p(false);
            // The effect is keyed on these two flags, so it restarts whenever either of them
            // flips.
            Boolean it2 = updateState.getValue() instanceof UpdateDownloading;
            Boolean it3 = updateState.getValue() instanceof UpdateReady;
            composer.X(-1718134202);
            Object effectBody = composer.M();
            if (effectBody == empty) {
                effectBody = new JobCancelAfterDelay(onRun, null);
                composer.h0(effectBody);
            }
            Y3.e_2 effect = (Y3.e_2) effectBody;
            composer.p(false);
            K.d_2.g(it2, it3, effect, composer);
            composer.X(-1718130512);
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
                onDismiss = new LazyDependencyProvider(6);
                composer.h0(onDismiss);
            }
            Y3.a_2 dismiss = (Y3.a_2) onDismiss;
            composer.p(false);
            // The dismiss callback is remembered once, so the dialog keeps the same instance
            // across recompositions.
            n3.a_2.y(dismiss, null, S.g_2.b(-1587035195, new UpdateDialogContent(pendingVersion, onRun, context, updateState), composer), composer, 390, 2);
        }
        t0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenRestartLambda(i, 10);
        }
    }
}
