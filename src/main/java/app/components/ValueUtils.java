/*
 * Forwards three calls to the playlist editor composables in app.playlist3.ValueUtils under the
 * names the source setup screens use, passing every argument through unchanged and in the same
 * order. The class holds no state and adds no logic, so each call's behaviour is whatever the
 * target does.
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import F2.EditorState;
import F2.PlaylistField;
import app.model.Playlist;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The playlist editor's pieces under the names the source setup screens call. */
public final class ValueUtils {
    /**
     * The private constructor keeps this static holder from being instantiated.
     */
    private ValueUtils() {
    }

    /** The editor's wide button. */
    public static void LabeledButton(String text, boolean enabled, Function0 onClick, Composer composer, int changed) {
        // LabeledButton goes to showToggleChip.
        app.playlist3.ValueUtils.showToggleChip(text, enabled, onClick, composer, changed);
    }

    /** One editor field. */
    public static void OptionSelector(String value, Function1 onValueChange, String label, int keyboardType, boolean isPassword,
            PlaylistField field, EditorState editorState, Modifier modifier, Composer composer, int changed, int defaults) {
        // The keyboard type, password flag, field and editor state reach showEditorField as given.
        app.playlist3.ValueUtils.showEditorField(value, onValueChange, label, keyboardType, isPassword, field, editorState, modifier,
                composer, changed, defaults);
    }

    /** The playlist form. */
    public static void SourceTextField(Modifier modifier, Playlist playlist, String message, Function0 onBack, Function1 onFieldFocus,
            boolean plainInput, boolean firstSetup, boolean extraOption, Function1 onSave, Composer composer, int changed, int defaults) {
        // The caller's composer and its changed and defaults bit flags go through untouched, so
        // the target sees them as its own.
        app.playlist3.ValueUtils.showPlaylistEditor(modifier, playlist, message, onBack, onFieldFocus, plainInput, firstSetup, extraOption,
                onSave, composer, changed, defaults);
    }
}
