package h4;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
