/*
 * Builds the settings info card as a column with a headline, two titled feature sections backed by
 * SettingsComposables, and an action button whose click runs a SettingsIntentLauncher over the
 * given context. The premium flag shrinks the padding and the spacers between parts. The
 * FocusRequester goes on the button's modifier, so focus can be moved to it. The column node is
 * emitted by hand, so startReusableNode and the final endNode must stay paired around all child
 * calls.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import C2.Dimensions;
import C2.LocalDimensions;

import app.channels2.SettingsIntentLauncher;

import androidx.compose.ui.text.TextStyle;

import H.A0_2;
import H.y0_2;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.CompositionLocalMap;

import L3.z_2;

import P1.ComposeHelpersKt;

import android.content.Context;

import t.t_2;
import t.u_2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SettingsBoxContent implements Y3.f_2 {
    public final Context context;
    /**
     * Focus target attached only to the action button.
     */
    public final FocusRequester hints;
    public final boolean premium;

    public SettingsBoxContent(boolean z, Context context, FocusRequester focusRequester) {
        this.premium = z;
        this.context = context;
        this.hints = focusRequester;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        t_2 scope = (t_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // If the caller left bits 1-2 clear, the scope is checked here, adding 4 when it changed
        // and 2 when not. A skip then needs the mask under 0x13 to equal 18. For example, a mask
        // of 0 with an unchanged scope gives 2, and 2 & 0x13 = 2, so this case does not skip.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = W.n_2.g;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.h(s2.a_2.O(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), s2.a_2.G(composer)), scope.a(), 0.0F, 2);
            Dimensions dimensions = LocalDimensions.current(composer);
            boolean premium = this.premium;
            // Both padding values scale with dimensions.scale: 18 and 12 for premium, otherwise 40
            // and 24. At scale 1.5 a non-premium card gets 60 and 36.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(columnModifier, (premium ? (float) 18 : 40) * dimensions.scale,
                    (premium ? 12 : 24) * LocalDimensions.current(composer).scale);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = W.b_2.t;
            MeasurePolicy measurePolicy = u_2.a(t.j_2.d, horizontalAlignment, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = W.a_2.d(composer, paddedModifier);
            Function0 nodeFactory = v0.j_2.b;
            // Emits the column layout node, reusing it when the composer is not inserting
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            K.d_2.Y(composer, v0.j_2.f, measurePolicy);
            K.d_2.Y(composer, v0.j_2.e, locals);
            Function2 setCompositeKeyHash = v0.j_2.g;
            // The key hash is written again when inserting or when the remembered value no longer
            // equals it, so the node's stored hash stays current.
            if (composer.getInserting() || !Z3.k_2.a(composer.rememberedValue(), compositeKeyHash)) {
                androidx.media3.common.util.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K.d_2.Y(composer, v0.j_2.d, materialized);
            String title = ComposeHelpersKt.stringRes(2131624239, composer);
            TextStyle titleStyle = ((Typography) composer.consume(A0_2.a)).getHeadlineSmall();
            y0_2.b(title, null, d0.w_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0,
                    65530);
            // The spacer heights also shrink for premium: 10, 10 and 14 instead of 18, 14 and 22.
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, premium ? (float) 10 : 18));
            PlaylistDetailsScreen.showSection(ComposeHelpersKt.stringRes(2131624240, composer), SettingsComposables.mainFeatures, composer, 48);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, premium ? (float) 10 : 14));
            PlaylistDetailsScreen.showSection(ComposeHelpersKt.stringRes(2131624247, composer), SettingsComposables.premiumFeatures, composer, 48);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, premium ? (float) 14 : 22));
            String buttonLabel = ComposeHelpersKt.stringRes(2131624242, composer);
            // The group key must stay fixed so that the remembered click action is found in the
            // same slot on recomposition.
            composer.startReplaceGroup(503147581);
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            // Remembers the click action, recreating it only when the context changes
            if (contextChanged || remembered == K.l_2.a) {
                remembered = new SettingsIntentLauncher(context, 5);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            PlaylistDetailsScreen.showActionButton(buttonLabel, onClick, androidx.compose.ui.focus.a_2.b(modifier, hints), composer, 0);
            // Closes the node opened by startReusableNode. It must come after every child call
            // above.
            composer.endNode();
        }
        return z_2.a;
    }
}
