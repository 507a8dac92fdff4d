package app.editor;

import androidx.compose.runtime.Composer;

import app.ui.settings.PinScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The parental-PIN dialog of the settings card: set or change, remove, cancel. */
public final class NameEditorKt {
    private NameEditorKt() {}

    public static void NameEditor(String currentPin, Function1 onSave, Function0 onDismiss, Composer composer, int changed) {
        PinScreenKt.PinSetup(currentPin, onSave, onDismiss, composer, changed);
    }
}
