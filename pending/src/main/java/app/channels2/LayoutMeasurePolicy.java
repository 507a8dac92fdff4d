/*
 * Measure policy with two modes chosen by kind. Kind 0 measures the child with the incoming
 * constraints, reports the child's own width and height as the layout size, and hands placement to
 * a ChannelActions built from the key, the placeable and the width state. Any other kind works out
 * a single width, measures the child with that width passed twice into a copy of the constraints,
 * reports that width with the child's height, and places it through a PlaceableAction.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.channels3.PlaceableAction;

import com.google.android.gms.internal.play_billing.r0_2;

public final class LayoutMeasurePolicy implements Y3.f_2 {
    // Selects which of the merged measure blocks this instance runs.
    public final int kind;
    public final Comparable $measureKey;
    public final State $widthState;

    public LayoutMeasurePolicy(Comparable comparable, State state, int i2) {
        this.kind = i2;
        this.$measureKey = comparable;
        this.$widthState = state;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i2 = this.kind;
        layout.J_2 measureScope = (layout.J_2) obj;
        layout.G_2 measurable = (layout.G_2) obj2;
        Q0.a_2 constraints = (Q0.a_2) obj3;
        switch (i2) {
            case 0:
                Z3.k_2.e("$this$layout", measureScope);
                Z3.k_2.e("measurable", measurable);
                layout.Q_2 placeable = measurable.b(constraints.a);
                int i3 = placeable.g;
                int i4 = placeable.h;
                MutableState mutableState = (MutableState) this.$widthState;
                // Kind 0 needs the key to be an InsertVodBatch and the state to be a MutableState;
                // any other types fail these casts with a ClassCastException.
                InsertVodBatch insertVodBatch = (InsertVodBatch) this.$measureKey;
                ChannelActions channelActions = new ChannelActions(insertVodBatch, placeable, mutableState, 0);
                return measureScope.p(i3, i4, M3.w_2.g, channelActions);
            default:
                Z3.k_2.e("$this$layout", measureScope);
                Z3.k_2.e("measurable", measurable);
                int iMaxWidth = Q0.a_2.h(constraints.a);
                // For this kind the key must be a Q0.e_2 or null. A non-null key ignores the state
                // entirely, while a null key switches to the state-driven fraction, and the state
                // must then hold a Number.
                Q0.e_2 dp = (Q0.e_2) this.$measureKey;
                // Width is 62% of the max width minus the given offset, or the state's fraction of it.
                int width = r0_2.t(dp != null ? b4.a_2.D((iMaxWidth * 0.62f) - measureScope.y(dp.g)) : b4.a_2.D(((Number) this.$widthState.getValue()).floatValue() * iMaxWidth), 0, iMaxWidth);
                // Example for a null key: with iMaxWidth 1000 and a state value of 0.5, the value
                // 500 goes to r0_2.t together with 0 and iMaxWidth, and the result is the width
                // the child receives here.
                layout.Q_2 placeable2 = measurable.b(Q0.a_2.a(constraints.a, width, width, 0, 0, 12));
                int i5 = placeable2.h;
                PlaceableAction placeableAction = new PlaceableAction(placeable2, 2);
                return measureScope.p(width, i5, M3.w_2.g, placeableAction);
        }
    }
}
