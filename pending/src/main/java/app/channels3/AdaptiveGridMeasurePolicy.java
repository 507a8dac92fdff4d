/*
 * Measures one child for a grid that fits as many columns of minColumnWidth, separated by
 * columnSpacing, as the constraints allow. When hasBoundedWidth is false, the constraints reach
 * the child unchanged. Otherwise the column count and total size are worked out from the pixel
 * values scope.J returns, and the child gets constraints built from that size. Both paths return
 * through scope.p with an empty map and a PlaceableAction that puts the child at offset 0, 0.
 */
package app.channels3;

import M3.EmptyMap;
import Q0.Constraints;
import Y3.SuspendFunction3;
import Z3.Intrinsics;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

public final class AdaptiveGridMeasurePolicy implements SuspendFunction3 {
    public final float columnSpacing;
    public final float minColumnWidth;

    public AdaptiveGridMeasurePolicy(final float minColumnWidth, final float columnSpacing) {
        this.minColumnWidth = minColumnWidth;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public final Object e(final Object o, final Object o2, final Object o3) {
        final MeasureScope scope = (MeasureScope)o;
        final Measurable measurable = (Measurable)o2;
        final long constraints = ((Constraints)o3).a;
        Intrinsics.e("$this$layout", scope);
        Intrinsics.e("measurable", measurable);
        final boolean hasBoundedWidth = Constraints.c(constraints);
        final EmptyMap emptyMap = EmptyMap.g;
        if (!hasBoundedWidth) {
            final Placeable placeable = measurable.b(constraints);
            return scope.p(placeable.g, placeable.h, emptyMap, new PlaceableAction(placeable, 0));
        }
        final int minWidthPx = scope.J(this.minColumnWidth);
        final int spacingPx = scope.J(this.columnSpacing);
        int columns;
        // Every column after the first brings one gap, so spacingPx is added on both sides. With
        // 1000 from Constraints.g, minWidthPx 200 and spacingPx 16, (1000+16)/(200+16) gives 4. A
        // result under 1 is raised to 1, so a narrow space still gets one column.
        if ((columns = (Constraints.g(constraints) + spacingPx) / (minWidthPx + spacingPx)) < 1) {
            columns = 1;
        }
        // Four columns give 3*16 + 200*4 = 848, the width of the columns and gaps alone. That
        // value then passes through r0_2.t together with Constraints.i and Constraints.g.
        final int size = com.google.android.gms.internal.play_billing.r0_2.t((columns - 1) * spacingPx + minWidthPx * columns, Constraints.i(constraints), Constraints.g(constraints));
        // Constraints.a starts from the original packed constraints and puts size in its first two
        // slots.
        final Placeable gridPlaceable = measurable.b(Constraints.a(((Constraints)o3).a, size, size, 0, 0, 12));
        // The grid reports the measured width and height of the child.
        return scope.p(gridPlaceable.g, gridPlaceable.h, emptyMap, new PlaceableAction(gridPlaceable, 1));
    }
}
