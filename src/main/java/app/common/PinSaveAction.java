package app.common;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes a PIN typed in the new-PIN dialog (kind 1). The first entry is kept and the dialog asks for
 * it again; a matching repetition is saved through onSave, and a different one shows errorText and
 * starts over.
 */
public final class PinSaveAction implements Function1 {
    public final Function1 onSave;
    public final String errorText;
    public final MutableState firstPin;
    public final MutableState message;
    public final int kind;

    public PinSaveAction(Function1 onSave, String errorText, MutableState firstPin, MutableState message, int kind) {
        this.onSave = onSave;
        this.errorText = errorText;
        this.firstPin = firstPin;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entered) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        String pin = (String) entered;
        if (pin == null || pin.length() != 4) {
            return Unit.INSTANCE;
        }
        String first = (String) firstPin.getValue();
        if (first.length() == 0) {
            firstPin.setValue(pin);
            message.setValue("");
        } else if (first.equals(pin)) {
            onSave.invoke(pin);
        } else {
            firstPin.setValue("");
            message.setValue(errorText);
        }
        return Unit.INSTANCE;
    }
}
