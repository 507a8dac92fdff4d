package p0;

import androidx.compose.ui.input.pointer.PointerInputChange;

/** A pointer change as the app's drag handlers take it: a() (or reset()) consumes it. */
public final class r_2 implements scroll.ScrollTarget {
    public final PointerInputChange change;

    public r_2(PointerInputChange change) {
        this.change = change;
    }

    public void a() {
        change.consume();
    }

    @Override
    public void reset() {
        a();
    }
}
