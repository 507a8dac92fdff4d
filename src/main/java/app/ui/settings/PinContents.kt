package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.channels2.MiscActionTask
import app.channels2.StateResetTask
import app.flag.ActionLambda
import com.telrevo.iptvqueen.R
import composable.composeWith

// The bodies of the PIN dialogs, built by PinEntry and PinInputDialog as the content of PinDialog.

/** Content of the PIN prompt: dots, hint and keypad. A correct PIN runs onPinValid. */
class PinEntryContent(
    private val keypadFocus: FocusRequester,
    private val storedPin: String?,
    private val onPinValid: Function0<*>,
    private val pin: MutableState<String>,
    private val secondsLeft: MutableIntState,
    private val invalid: MutableState<Boolean>,
    private val keypadFocused: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composeWith(composer) { PinEntryBody(keypadFocus, storedPin ?: "", onPinValid, pin, secondsLeft, invalid, keypadFocused) }
    }
}

/** Content of the dialog that takes a new PIN: dots, hint (the mismatch error), keypad, then OK and Cancel side by side. */
class PinEntryLambda(
    private val message: String?,
    private val firstKeyFocus: FocusRequester,
    private val zeroFocus: FocusRequester,
    private val cancelFocus: FocusRequester,
    private val pin: MutableState<String>,
    private val onCancel: Function0<*>,
    private val confirmFocus: FocusRequester,
    private val onPinEntered: Function1<*, *>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composeWith(composer) {
            PinInputBody(message ?: "", firstKeyFocus, zeroFocus, cancelFocus, pin, onCancel, confirmFocus, onPinEntered)
        }
    }
}

@Composable
private fun PinEntryBody(
    keypadFocus: FocusRequester,
    storedPin: String,
    onPinValid: Function0<*>,
    pin: MutableState<String>,
    secondsLeft: MutableIntState,
    invalid: MutableState<Boolean>,
    keypadFocused: MutableState<Boolean>,
) {
    PinScreenKt.PinDots(pin.value.length, currentComposer, 0)
    val locked = secondsLeft.intValue
    val hint = when {
        locked > 0 -> pinText("pin_locked", "Too many wrong entries. Try again in %d s.", locked)
        invalid.value -> pinText("pin_wrong", "Wrong PIN. Try again.")
        else -> ""
    }
    PinScreenKt.PinHint(hint, currentComposer, 0)
    // Digits are checked against the stored PIN; five misses in a row lock the pad.
    val onDigit = remember(storedPin, onPinValid) { ActionLambda(storedPin, onPinValid, secondsLeft, pin, invalid) }
    val onDelete = remember { StateResetTask(pin, invalid, 1) }
    val onFocusChange = remember { StateSetter(keypadFocused, 1) }
    // The prompt covers the screen: focus stays inside the keypad. outsideFocus and zeroFocus are defaulted.
    PinScreenKt.Keypad(keypadFocus, onDigit, onDelete, true, onFocusChange, null, null, currentComposer, 0, 32 or 64)
}

@Composable
private fun PinInputBody(
    message: String,
    firstKeyFocus: FocusRequester,
    zeroFocus: FocusRequester,
    cancelFocus: FocusRequester,
    pin: MutableState<String>,
    onCancel: Function0<*>,
    confirmFocus: FocusRequester,
    onPinEntered: Function1<*, *>,
) {
    PinScreenKt.PinDots(pin.value.length, currentComposer, 0)
    PinScreenKt.PinHint(message, currentComposer, 0)
    val onDigit = remember { StateSetter(pin, 0) }
    val onDelete = remember { { pin.value = pin.value.dropLast(1) } }
    // Up from the top row and down from the bottom row lead to OK.
    PinScreenKt.Keypad(firstKeyFocus, onDigit, onDelete, false, null, confirmFocus, zeroFocus, currentComposer, 0, 8 or 16)
    val gap = PinScreenKt.keySpacing(currentComposer).dp
    Spacer(Modifier.height(gap))
    // MiscActionTask kind 5 hands the typed PIN on and clears the pad; fewer than four digits are not taken.
    val onConfirm = remember(onPinEntered) { { if (pin.value.length == 4) MiscActionTask(onPinEntered, 5, pin).a() } }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(gap)) {
        val confirmModifier = Modifier.weight(1f).focusRequester(confirmFocus).focusProperties {
            up = zeroFocus
            down = firstKeyFocus
            left = cancelFocus
        }
        PinScreenKt.PinLabel(0, 0, currentComposer, confirmModifier, onConfirm, stringResource(R.string.dialog_ok), false)
        val cancelModifier = Modifier.weight(1f).focusRequester(cancelFocus).focusProperties {
            up = zeroFocus
            down = firstKeyFocus
            right = confirmFocus
        }
        PinScreenKt.PinLabel(0, 0, currentComposer, cancelModifier, onCancel, stringResource(R.string.action_cancel), false)
    }
}

/** A PIN message by resource name; the English text stands in until the resource is added. */
@Composable
private fun pinText(name: String, fallback: String, vararg args: Any): String {
    val context = LocalContext.current
    val id = remember(name) { context.resources.getIdentifier(name, "string", context.packageName) }
    return if (id != 0) stringResource(id, *args) else fallback.format(*args)
}
