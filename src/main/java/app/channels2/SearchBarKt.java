/*
 * Compose UI functions for a search field and an update status dialog. SearchField draws a
 * rounded, focus-aware box holding the query text, and keeps a remembered Boolean that a focus
 * callback sets and the colours read. SearchStatus reads UpdateManager's update and permission
 * state, extracts the version of any pending update, and shows a Dialog only when a version is
 * known and no permission is awaited. Both functions open a restart group and, on leaving it,
 * register a restart lambda carrying their arguments so the runtime can re-run them.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import H.A0_2;
import H.y0_2;
import androidx.compose.material3.Typography;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.epg.flow.LazyDependencyProvider;
import app.epg.flow.ScreenRestartLambda;
import app.ui.settings.StateSetter;
import app.theme.AppColors;
import update.UpdateAvailable;
import update.UpdateDownloading;
import app.core.UpdateManager;
import update.UpdateFailed;
import update.UpdateState;

public abstract class SearchBarKt {
    /**
     * Computed once in the static block from a packed colour value by d0.O_2.d.
     */
    public static final long SearchHintColor;

    static {
        long searchHintColor = d0.O_2.d(4060811028L);
        SearchHintColor = searchHintColor;
    }

    public static final void SearchField(int changed, int defaults, Composer composer, Modifier modifier, Function0 content, String searchQuery, boolean isFocused) {
        composer.startRestartGroup(-1512177017);
        int dirty;
        // Each parameter has a slot in dirty: searchQuery uses mask 6, isFocused 48, content 384
        // and modifier 3072. A slot is re-checked only when the caller left it zero. The low value
        // of each pair (2, 16, 128, 1024) means unchanged, and the high value (4, 32, 256, 2048)
        // means changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(searchQuery) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isFocused) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // An omitted modifier fills its whole slot with 3072, and that still includes the 1024
            // bit the skip test looks for.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        Modifier m;
        // 1171 is 1024+128+16+2+1, and 1170 is all four unchanged bits with bit 0 clear. If
        // searchQuery changed, dirty carries 4 instead of 2, the test fails and the body
        // recomposes.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            m = modifier;
        } else {
            if (modifierDefault != 0) {
                m = W.n_2.g;
            } else {
                m = modifier;
            }
            composer.startReplaceGroup(885908220);
            Object it = composer.rememberedValue();
            Object empty = K.l_2.a;
            // The flag is created once, starting at FALSE, and reused on later recompositions.
            if (it == empty) {
                it = K.d_2.Q(Boolean.FALSE, K.X_2.l);
                composer.updateRememberedValue(it);
            }
            MutableState mutableState = (MutableState) it;
            composer.endReplaceGroup();
            float cornerRadius = 10;
            Modifier modifier4 = b4.a_2.o(androidx.compose.foundation.a_2.b(n0.c_2.h(m, y.e_2.a(cornerRadius)),
                    isFocused ? AppColors.accent : d0.O_2.c(872415231), d0.O_2.a), 3,
                    ((Boolean) mutableState.getValue()).booleanValue() ? d0.w_2.c : d0.w_2.f, y.e_2.a(cornerRadius));
            composer.startReplaceGroup(885921108);
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                // Remembered so the same StateSetter instance, bound to the flag with mode 22, is
                // passed to androidx.compose.ui.focus.a_2.c on each recomposition.
                it2 = new StateSetter(mutableState, 22);
                composer.updateRememberedValue(it2);
            }
            Function1 function = (Function1) it2;
            composer.endReplaceGroup();
            Modifier modifier2 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.g(7,
                    androidx.compose.ui.focus.a_2.c(modifier4, function), content, null, false), 24, 12);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.o_2.e(W.b_2.k, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = W.a_2.d(composer, modifier2);
            Function0 nodeFactory = v0.j_2.b;
            composer.startReusableNode();
            // A node is created only while inserting; otherwise the existing node is reused before
            // its properties are set.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            K.d_2.Y(composer, v0.j_2.f, measurePolicy);
            K.d_2.Y(composer, v0.j_2.e, localMap);
            Function2 setCompositeKeyHash = v0.j_2.g;
            // The compound key hash is written only on insert, or when the stored value differs
            // from it.
            if (composer.getInserting() || !Z3.k_2.a(composer.rememberedValue(), compositeKeyHash)) {
                androidx.media3.common.util.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K.d_2.Y(composer, v0.j_2.d, materialized);
            TextStyle textStyle = ((Typography) composer.consume(A0_2.a)).getTitleMedium();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            // Focus takes priority for the text colour: onAccent when focused, otherwise d0.w_2.c
            // when the flag is set, otherwise mutedText.
            y0_2.b(searchQuery, null, isFocused ? AppColors.onAccent : ((Boolean) mutableState.getValue()).booleanValue() ? d0.w_2.c : AppColors.mutedText, 0L, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14 | 196608, 0, 65498);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved modifier m together with the original changed and
            // defaults values.
            scope.updateScope(new SearchFieldRestartLambda(searchQuery, isFocused, content, m, changed, defaults, 0));
        }
    }

    public static final void SearchStatus(int i, Composer composer) {
        composer.startRestartGroup(2076756334);
        // With no changed bits and the composer skipping, the body is skipped entirely.
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState updateState = K.d_2.y(UpdateManager.updateState, composer);
            State awaitingPermission = K.d_2.y(UpdateManager.awaitingPermission, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            UpdateState value = (UpdateState) updateState.getValue();
            String pendingVersion;
            // Only the available, downloading and failed states carry a version. Every other state
            // leaves pendingVersion null.
            if (value instanceof UpdateAvailable) {
                pendingVersion = ((UpdateAvailable) value).version;
            } else if (value instanceof UpdateDownloading) {
                pendingVersion = ((UpdateDownloading) value).version;
            } else if (value instanceof UpdateFailed) {
                pendingVersion = ((UpdateFailed) value).version;
            } else {
                pendingVersion = null;
            }
            // Nothing to show while permission is pending or when no update is known
            if ((Boolean) awaitingPermission.getValue() || pendingVersion == null) {
                // This path returns before the trailing endRestartGroup, so it must close the
                // group itself to keep groups balanced. It registers restart mode 9 instead of 10.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenRestartLambda(i, 9));
                }
                return;
            }
            composer.startReplaceGroup(-1718143506);
            Object f = composer.rememberedValue();
            Object empty = K.l_2.a;
            // The FocusRequester is taken from the slot when present; otherwise it is produced by
            // androidx.media3.common.util.a_2.f.
            FocusRequester onRun = (FocusRequester) (f == empty ? androidx.media3.common.util.a_2.f(composer) : f);
            composer.endReplaceGroup();
            // These two Booleans are the keys passed to K.d_2.g, so the effect is tied to whether
            // the update is downloading or has failed.
            Boolean it2 = updateState.getValue() instanceof UpdateDownloading;
            Boolean it3 = updateState.getValue() instanceof UpdateFailed;
            composer.startReplaceGroup(-1718134202);
            Object effectBody = composer.rememberedValue();
            if (effectBody == empty) {
                // Remembered once. Each run builds a JobCancelAfterDelay on onRun and calls cancel
                // with the effect's scope.
                effectBody = (Function2) (scope, continuation) -> new JobCancelAfterDelay(onRun).cancel((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
                composer.updateRememberedValue(effectBody);
            }
            Function2 effect = (Function2) effectBody;
            composer.endReplaceGroup();
            K.d_2.g(it2, it3, effect, composer);
            composer.startReplaceGroup(-1718130512);
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new LazyDependencyProvider(6);
                composer.updateRememberedValue(onDismiss);
            }
            Function0 dismiss = (Function0) onDismiss;
            composer.endReplaceGroup();
            // The dismiss callback is remembered once, and the dialog body is an
            // UpdateDialogContent built from the version, focus requester, context and update
            // state.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(dismiss, null, (Function2) S.g_2.b(-1587035195, new UpdateDialogContent(pendingVersion, onRun, context, updateState), composer), composer, 390, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(i, 10));
        }
    }
}
