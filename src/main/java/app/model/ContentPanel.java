/*
 * Supplies two composable bodies, selected by mode. Mode 0 wraps an inner text field in a rounded
 * box whose background and border follow the selected and focused states, and shows a placeholder
 * while the text is empty. Mode 1 lays out the source setup screen inside BoxWithConstraints,
 * scales the logo and text to the available width, and opens the source dialog while the stored
 * state is true. The constructor used fixes the mode and decides what payload and callback hold,
 * so the casts in e depend on it.
 */
package app.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import H.A0_2;
import H.y0_2;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.State;
import K.X_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import app.layout.SeriesViewModel;
import app.theme.AppColors;
import d0.O_2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ContentPanel implements Y3.f_2 {
    public final int mode;

    public final MutableState state;
    public final String title;
    /**
     * Holds the focused state in mode 0 and a ChannelSource in mode 1.
     */
    public final Object payload;
    /**
     * Holds the placeholder string in mode 0 and the save callback in mode 1.
     */
    public final Object callback;

    public ContentPanel(MutableState state, MutableState focusedState, String title, String placeholder) {
        this.mode = 0;
        this.state = state;
        this.title = title;
        this.payload = focusedState;
        this.callback = placeholder;
    }

    public ContentPanel(ChannelSource source, MutableState state, Function1 onSave, String title) {
        this.mode = 1;
        this.title = title;
        this.state = state;
        this.payload = source;
        this.callback = onSave;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0: {
                Function2 content = (Function2) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                Z3.k_2.e("inner", content);
                // When the caller supplied no change bits for content, they are derived from
                // whether the instance changed: 4 if it changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full-width box whose height argument comes from
                    // SeriesViewModel.current(composer).size(44), clipped below to a shape with
                    // radius 10.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(W.n_2.g, 1.0f), SeriesViewModel.current(composer).size(44), 0.0f, 2);
                    float radius = 10;
                    Modifier clipped = n0.c_2.h(modifier, y.e_2.a(radius));
                    State selectedState = this.state;
                    Modifier background = androidx.compose.foundation.a_2.b(clipped,
                            ((Boolean) selectedState.getValue()).booleanValue() ? AppColors.selectedBackground : AppColors.background, O_2.a);
                    boolean selected = (Boolean) selectedState.getValue();
                    State focusedState = (MutableState) this.payload;
                    // The border width is 1 when the field is neither selected nor focused, and 2
                    // otherwise. The color switches between border and activeBorder on the same
                    // condition, so width and color always change together.
                    Modifier padded = androidx.compose.foundation.layout.a_2.i(b4.a_2.o(background,
                            !selected && !((Boolean) focusedState.getValue()).booleanValue() ? (float) 1 : 2,
                            !((Boolean) selectedState.getValue()).booleanValue() && !((Boolean) focusedState.getValue()).booleanValue()
                            ? AppColors.border : AppColors.activeBorder, y.e_2.a(radius)), 12, 4);
                    MeasurePolicy measurePolicy = t.o_2.e(W.b_2.j, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = W.a_2.d(composer, padded);
                    v0.k_2.f.getClass();
                    Function0 factory = v0.j_2.b;
                    // Emits the layout node in a fixed order. It creates the node on insertion or
                    // reuses it otherwise, then applies the measure policy, locals, key hash and
                    // modifier, and closes it with endNode after the children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    K.d_2.Y(composer, v0.j_2.f, measurePolicy);
                    K.d_2.Y(composer, v0.j_2.e, locals);
                    Function2 setKeyHash = v0.j_2.g;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged node skips the update.
                    if (composer.getInserting() || !Z3.k_2.a(composer.rememberedValue(), keyHash)) {
                        androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    K.d_2.Y(composer, v0.j_2.d, materialized);
                    composer.startReplaceGroup(-592953929);
                    // Placeholder is shown only while the text is empty
                    if (this.title.length() == 0) {
                        TextStyle textStyle = ((Typography) composer.consume(A0_2.a)).getBodyMedium();
                        long hintColor = AppColors.hint;
                        y0_2.b((String) this.callback, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, textStyle, composer, 384, 3120, 55290);
                    }
                    composer.endReplaceGroup();
                    // The inner field is drawn after the placeholder, inside the same node, and
                    // receives only the change bits for content (changed & 14).
                    content.invoke(composer, changed & 14);
                    composer.endNode();
                }
                return L3.z_2.a;
            }
            default: {
                t.t_2 constraints = (t.t_2) first;
                Composer composer2 = (Composer) second;
                int changed2 = ((Number) third).intValue();
                Z3.k_2.e("$this$BoxWithConstraints", constraints);
                // Derives change bits as in mode 0, using constraints instead of content, then
                // skips when the masked bits equal 18 and the composer allows skipping.
                if ((((changed2 & 6) == 0 ? changed2 | (composer2.changed(constraints) ? 4 : 2) : changed2) & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    float maxHeight = constraints.a();
                    // The scale factor min is capped at 1. For example, if constraints.b() is 500
                    // and logoWidth is 300, then 500 × 0.42 = 210 and 210 / 300 = 0.7, so the logo
                    // and all sizes below shrink to 70%. A wide screen never enlarges them.
                    float availableWidth = constraints.b() * 0.42f;
                    float logoWidth = SourceSetupScreen.logoWidth;
                    float min = Math.min(1.0f, availableWidth / logoWidth);
                    Modifier.Companion modifier2 = W.n_2.g;
                    Modifier column = androidx.compose.foundation.layout.a_2.j(s2.a_2.O(androidx.compose.foundation.layout.c_2.c,
                            s2.a_2.G(composer2)), 28, 0.0f, 2);
                    androidx.compose.ui.Alignment.Horizontal alignment = W.b_2.t;
                    MeasurePolicy columnPolicy = t.u_2.a(t.j_2.c, alignment, composer2, 48);
                    int keyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = W.a_2.d(composer2, column);
                    v0.k_2.f.getClass();
                    Function0 factory2 = v0.j_2.b;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    K.d_2.Y(composer2, v0.j_2.f, columnPolicy);
                    K.d_2.Y(composer2, v0.j_2.e, locals2);
                    Function2 setKeyHash2 = v0.j_2.g;
                    if (composer2.getInserting() || !Z3.k_2.a(composer2.rememberedValue(), keyHash2)) {
                        androidx.media3.common.util.a_2.s(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    K.d_2.Y(composer2, v0.j_2.d, materialized2);
                    // Spacers at 19% of the max height here and 17% below set the vertical
                    // position of the logo block and the button relative to the box size.
                    t.c_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier2, 0.19f * maxHeight));
                    float logoHeight = SourceSetupScreen.logoHeight * min;
                    long titleSize = n3.a_2.a0(21);
                    n3.a_2.M(titleSize);
                    // Only the numeric part read by Q0.m_2.c is scaled by min, and the masked high
                    // bits of the original value are kept. With min 0.7, the value 21 becomes
                    // 14.7.
                    long scaledTitleSize = n3.a_2.g0(titleSize & 0xff00000000L, Q0.m_2.c(titleSize) * min);
                    long subtitleSize = n3.a_2.a0(20);
                    n3.a_2.M(subtitleSize);
                    long scaledSubtitleSize = n3.a_2.g0(0xff00000000L & subtitleSize, Q0.m_2.c(subtitleSize) * min);
                    // Spacing 9 × min, used for both gap arguments. At min 0.7 it is 6.3.
                    float spacing = 9 * min;
                    s2.a_2.b(logoWidth * min, logoHeight, scaledTitleSize, scaledSubtitleSize, 32 * min, null, 16 * min, 4 * min, spacing, spacing, composer2, 0, 32);
                    t.c_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier2, 0.17f * maxHeight));
                    composer2.startReplaceGroup(-1783141577);
                    Object remembered = composer2.rememberedValue();
                    Object empty = K.l_2.a;
                    MutableState dialogState = this.state;
                    // Created only when nothing is stored, with no key, so the action stays bound
                    // to the state that was passed on first composition.
                    if (remembered == empty) {
                        remembered = new StateUpdateAction(dialogState, 9);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onStart = (Function0) remembered;
                    composer2.endReplaceGroup();
                    SourceSetupScreen.SetupButton(onStart, composer2, 6);
                    t.c_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier2, SourceSetupScreen.buttonSpacing));
                    SourceSetupScreen.ScanHint(0, composer2);
                    t.c_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier2, 24));
                    // Closes the column before the footer, so the footer is placed in the outer
                    // box and aligned by W.b_2.n.
                    composer2.endNode();
                    androidx.compose.ui.Alignment bottomAlignment = W.b_2.n;
                    SourceSetupScreen.Footer(androidx.compose.foundation.layout.b_2.a.a(bottomAlignment), composer2, 0);
                    // The dialog is composed only while the state is true. Its dismiss action is
                    // remembered in its own group the same way, without a key.
                    if ((Boolean) dialogState.getValue()) {
                        composer2.startReplaceGroup(967515417);
                        Object rememberedDismiss = composer2.rememberedValue();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new StateUpdateAction(dialogState, 10);
                            composer2.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer2.endReplaceGroup();
                        ChannelSource source = (ChannelSource) this.payload;
                        Function1 onSave = (Function1) this.callback;
                        // Receives the title, the ChannelSource from payload and the save callback
                        // from callback, so this branch needs the second constructor.
                        SourceSetupScreen.SourceDialog(onDismiss, this.title, source, onSave, composer2, 6);
                    }
                }
                return L3.z_2.a;
            }
        }
    }
}
