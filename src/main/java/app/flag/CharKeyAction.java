/*
 * Sends a single key to onKey as a one-character string each time it is invoked, so the char 'A'
 * arrives as "A".
 */
package app.flag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CharKeyAction implements Function0 {

    public final Function1 onKey;

    public final char key;

    public CharKeyAction(Function1 onKey, char key) {
        this.onKey = onKey;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        String valueOf = String.valueOf(this.key);
        this.onKey.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
