/*
 * A zero-argument click callback that passes its stored int, boxed, to the one-argument handler.
 * SeasonChipContent stores a season number in it, not a list position.
 */
package app.series;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickAction implements Function0 {

    public final Function1 onClick;
    public final int index;

    public IndexClickAction(int index, Function1 onClick) {
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(Integer.valueOf(index));
        return Unit.INSTANCE;
    }
}
