/*
 * Emits up to three PinLabel entries inside a composable lambda. The body is skipped when the
 * composer allows it. Otherwise each string resource is looked up, focus requesters and remembered
 * focus-property lambdas are attached to the first and last labels, and spacers are placed between
 * entries. The first label carries the state requester and the last label the defaultItem
 * requester, and each label's remembered lambda is built from the other label's requester.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.flag.LocalIconSizeKt;
import app.model.FocusPropertiesLambda;
import app.ui.compose.ComposeHelpersKt;

import L3.z_2;

/**
 * The choice step of PIN setup: "set or change", "remove" (only when expanded, that is when a
 * PIN exists) and "cancel", with focus wrapping between the first and the last label. mode is 0.
 */
public final class SettingsScreen implements Y3.e_2 {
    public final Object state;
    public final Object defaultItem;
    public final boolean expanded;
    public final Object callback;
    public final Object onSelect;
    public final Function onDismiss;
    public final int mode;

    public SettingsScreen(FocusRequester state, Function0 callback, boolean expanded, Function0 onSelect, FocusRequester defaultItem, Function0 onDismiss) {
        this.mode = 0;
        this.state = state;
        this.callback = callback;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.defaultItem = defaultItem;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object value, Object flags) {
        Unit unit = z_2.a;
        int mode = this.mode;
        Object emptyComposerKey = K.l_2.a;
        switch (mode) {
            case 0:
                Composer composer = (Composer) value;
                // When bits 0 and 1 of the flags equal 2 and the composer reports skipping, the
                // whole group is skipped. With flags 3, or with 2 while skipping is off, the
                // labels are emitted again.
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String stringRes = ComposeHelpersKt.getStringRes(2131624253, composer);
                    Modifier.Companion modifier = W.n_2.g;
                    final FocusRequester stateRequester = (FocusRequester) this.state;
                    Modifier firstModifier = androidx.compose.ui.focus.a_2.b(modifier, stateRequester);
                    // Each remembered value sits in its own replace group with a fixed key, so its
                    // slot stays aligned across recompositions. Every startReplaceGroup must be
                    // matched by endReplaceGroup before the next one starts.
                    composer.startReplaceGroup(2120701712);
                    Object firstProperties = composer.rememberedValue();
                    final FocusRequester defaultRequester = (FocusRequester) this.defaultItem;
                    // The lambda is created only when the slot still equals emptyComposerKey.
                    // Later recompositions therefore keep the one built first, capturing
                    // defaultRequester with argument 1, even if defaultItem changes.
                    if (firstProperties == emptyComposerKey) {
                        firstProperties = new FocusPropertiesLambda(defaultRequester, 1);
                        composer.updateRememberedValue(firstProperties);
                    }
                    composer.endReplaceGroup();
                    PinScreenKt.PinLabel(0, 2, composer, androidx.compose.ui.focus.a_2.a(firstModifier, (Function1) firstProperties), (Function0) this.callback, stringRes, false);
                    composer.startReplaceGroup(2120704176);
                    // The middle label and its leading spacer exist only when expanded is true.
                    // Wrapping them in a group keeps the later remembered slots in the same place
                    // whether or not they are emitted. This label gets a null modifier, so it has
                    // no requester or focus properties of its own.
                    if (this.expanded) {
                        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, PinScreenKt.keySpacing(composer)));
                        String stringRes2 = ComposeHelpersKt.getStringRes(2131624252, composer);
                        PinScreenKt.PinLabel(0, 6, composer, null, (Function0) this.onSelect, stringRes2, false);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-797057709);
                    float size = LocalIconSizeKt.currentIconSize(composer).pick(20, 8, 5);
                    composer.endReplaceGroup();
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, size));
                    String stringRes3 = ComposeHelpersKt.getStringRes(2131623937, composer);
                    Modifier lastModifier = androidx.compose.ui.focus.a_2.b(modifier, defaultRequester);
                    composer.startReplaceGroup(2120718291);
                    Object lastProperties = composer.rememberedValue();
                    // Built once in the same way as the first lambda, this one captures
                    // stateRequester with argument 2, the counterpart of the first label's lambda.
                    if (lastProperties == emptyComposerKey) {
                        lastProperties = new FocusPropertiesLambda(stateRequester, 2);
                        composer.updateRememberedValue(lastProperties);
                    }
                    composer.endReplaceGroup();
                    PinScreenKt.PinLabel(0, 2, composer, androidx.compose.ui.focus.a_2.a(lastModifier, (Function1) lastProperties), (Function0) this.onDismiss, stringRes3, false);
                }
                // Only mode 0 has a case, so any other mode emits nothing; unit is returned either
                // way.
                break;
        }
        return unit;
    }
}
