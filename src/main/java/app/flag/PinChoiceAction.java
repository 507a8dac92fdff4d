package app.flag;

import androidx.compose.runtime.MutableState;

/** Choosing whether the PIN pad creates or checks a PIN: VoiceInputAction step 3. */
public final class PinChoiceAction implements Y3.a_2 {
    private final VoiceInputAction body;

    public PinChoiceAction(String existing, MutableState mode, MutableState first, MutableState second) {
        this.body = new VoiceInputAction(existing, mode, first, second);
    }

    @Override
    public Object a() {
        return body.a();
    }
}
