/*
 * Shows a labeled button whose click action is a ChannelFormAction built from the stored callback
 * and eight states. The label comes from a string resource looked up through P1.v_2.H. The action
 * is kept in the composition, so the same object is reused until one of its inputs changes.
 */
package app.model;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.channels3.ChannelFormAction;
import app.components.ValueUtils;

public final class SearchFieldContent implements Y3.e_2 {
    public final boolean enabled;
    public final Function1 onClick;
    public final MutableState shape;
    public final MutableState colors;
    public final MutableState typography;
    public final MutableState textStyle;
    public final MutableState iconState;
    public final MutableState focusState;
    public final MutableState borderState;
    public final MutableState backgroundState;

    public SearchFieldContent(boolean enabled, Function1 onClick, MutableState shape, MutableState colors, MutableState typography, MutableState textStyle, MutableState iconState, MutableState focusState, MutableState borderState, MutableState backgroundState) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.textStyle = textStyle;
        this.iconState = iconState;
        this.focusState = focusState;
        this.borderState = borderState;
        this.backgroundState = backgroundState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the masked change bits equal 2 and the composer allows skipping, the earlier
        // content is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = P1.v_2.H(2131623945, composer);
            composer.startReplaceGroup(1901848045);
            // Uses | instead of ||, so every changed call runs on each pass and the order of calls
            // stays the same whether or not an earlier input changed.
            boolean changed = composer.changed(this.onClick) | composer.changed(this.shape) | composer.changed(this.colors) | composer.changed(this.typography) | composer.changed(this.textStyle) | composer.changed(this.iconState) | composer.changed(this.focusState) | composer.changed(this.borderState) | composer.changed(this.backgroundState);
            Object remembered = composer.rememberedValue();
            // A new action is built when any input changed or nothing is stored yet, as on first
            // composition.
            if (changed || remembered == K.l_2.a) {
                ChannelFormAction channelFormAction = new ChannelFormAction(this.onClick, this.shape, this.colors, this.typography, this.textStyle, this.iconState, this.focusState, this.borderState, this.backgroundState);
                composer.updateRememberedValue(channelFormAction);
                remembered = channelFormAction;
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceGroup();
            // enabled is not part of the remembered inputs, so it goes straight to the button on
            // every pass.
            ValueUtils.LabeledButton(label, this.enabled, action, composer, 0);
        }
        return L3.z_2.a;
    }
}
