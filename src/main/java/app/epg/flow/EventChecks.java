package app.epg.flow;

import android.view.KeyEvent;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.jvm.internal.Intrinsics;

import layout.MeasurePolicies;

/**
 * Small steps the compiled code shares: hash steps of data classes, the key-down test of key
 * handlers, counter increments on states, and the remembered-slot step between two replace groups.
 */
public final class EventChecks {
    private EventChecks() {}

    // One hash step of a data class: (hash + value's hash) * factor, a null value counting 0.

    public static int hashCombine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashStep(int hash, int factor, Object value) {
        return hashCombine(hash, factor, value);
    }

    public static int hashWith(int hash, int factor, Object value) {
        return hashCombine(hash, factor, value);
    }

    public static int combineHash(int hash, int factor, Object value) {
        return hashCombine(hash, factor, value);
    }

    public static int combineHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineString(int hash, int factor, Object value) {
        return hashCombine(hash, factor, value);
    }

    public static int mixHash(int hash, int factor, Object value) {
        return hashCombine(hash, factor, value);
    }

    public static int c(int hash, int factor, Object value) {
        return hashCombine(hash, factor, value);
    }

    /** The end of a data class's toString: the last value and the closing text. */
    public static String g(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Whether a key event, checked non-null under its parameter name, has the given Compose key
    // event type: 1 key up, 2 key down.

    public static boolean isKeyAction(KeyEvent event, String name, KeyEvent same, int type) {
        Intrinsics.checkNotNullParameter(event, name);
        return keyEventType(same) == type;
    }

    public static boolean check(KeyEvent event, String name, KeyEvent same, int type) {
        return isKeyAction(event, name, same, type);
    }

    public static boolean checkEvent(KeyEvent event, String name, KeyEvent same, int type) {
        return isKeyAction(event, name, same, type);
    }

    public static boolean hasType(KeyEvent event, String name, KeyEvent same, int type) {
        return isKeyAction(event, name, same, type);
    }

    public static boolean isType(KeyEvent event, String name, KeyEvent same, int type) {
        return isKeyAction(event, name, same, type);
    }

    public static boolean isValidEvent(KeyEvent event, String name, KeyEvent same, int type) {
        return isKeyAction(event, name, same, type);
    }

    /** Compose's KeyEventType of an Android key event: 2 down, 1 up, 0 anything else. */
    static int keyEventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    // Writes current + delta into the state the current value was read from.

    @SuppressWarnings("unchecked")
    public static void add(Number current, int delta, MutableState state) {
        state.setValue(current.intValue() + delta);
    }

    public static void adjustCounter(Number current, int delta, MutableState state) {
        add(current, delta, state);
    }

    public static void bumpCounter(Number current, int delta, MutableState state) {
        add(current, delta, state);
    }

    public static void increment(Number current, int delta, MutableState state) {
        add(current, delta, state);
    }

    public static void incrementState(Number current, int delta, MutableState state) {
        add(current, delta, state);
    }

    // Closes the current replace group, opens the next one under key, and returns its remembered
    // slot.

    public static Object nextGroupValue(Composer composer, boolean unused, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object nextRemembered(Composer composer, boolean unused, int key) {
        return nextGroupValue(composer, unused, key);
    }

    public static Object nextRememberedValue(Composer composer, boolean unused, int key) {
        return nextGroupValue(composer, unused, key);
    }

    public static Object restartAndRemember(Composer composer, boolean unused, int key) {
        return nextGroupValue(composer, unused, key);
    }

    public static Object endAndRemembered(Composer composer, boolean unused, int key) {
        return nextGroupValue(composer, unused, key);
    }

    public static Object startAndRemembered(int key, Composer composer) {
        return nextGroupValue(composer, false, key);
    }

    /** A row's measure policy with items spaced by spacing dp. */
    public static MeasurePolicies spacedRowPolicy(float spacing, Alignment.Vertical alignment, Composer composer, int changed) {
        return new MeasurePolicies(RowKt.rowMeasurePolicy(t.j_2.g(spacing), alignment, composer, changed & 0x7e));
    }

    public static MeasurePolicies columnContent(float spacing, Alignment.Vertical alignment, Composer composer, int changed) {
        return spacedRowPolicy(spacing, alignment, composer, changed);
    }
}
