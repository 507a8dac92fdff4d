package app.flag;

import androidx.compose.runtime.MutableState;

/** Picking a recently watched item (ActionLambda's resume branches). */
public final class RecentSelection implements Y3.c_2 {
    private final ActionLambda body;

    public RecentSelection(Object first, Object second, Object third, Object fourth, MutableState fifth, int kind) {
        this.body = new ActionLambda(first, second, third, fourth, fifth, kind);
    }

    @Override
    public Object invoke(Object item) {
        return body.invoke(item);
    }
}
