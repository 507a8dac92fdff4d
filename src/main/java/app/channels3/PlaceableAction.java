/*
 * Placement callback that puts one placeable at offset 0, 0 with zIndex 0; branch picks the call.
 * Branches 0, 1 and 2 pass the scope to Intrinsics.e and then call place. Branch 3 calls place
 * directly, and any other value calls placeRelative. AdaptiveGridMeasurePolicy uses branches 0 and
 * 1.
 */
package app.channels3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import Z3.Intrinsics;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class PlaceableAction implements Function1 {
    public final int branch;
    public final Placeable placeable;

    public PlaceableAction(final Placeable placeable, int branch) {
        this.branch = branch;
        this.placeable = placeable;
    }

    public final Object invoke(final Object o) {
        switch (this.branch) {
            case 0 -> {
                final PlacementScope $this$layout0 = (PlacementScope) o;
                Intrinsics.e("$this$layout", $this$layout0);
                $this$layout0.place(this.placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            }
            case 1 -> {
                final PlacementScope $this$layout = (PlacementScope) o;
                Intrinsics.e("$this$layout", $this$layout);
                $this$layout.place(this.placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            }
            case 2 -> {
                final PlacementScope $this$layout2 = (PlacementScope) o;
                Intrinsics.e("$this$layout", $this$layout2);
                final Placeable placeable = this.placeable;
                final int a = 0;
                $this$layout2.place(placeable, a, a, 0f);
                return Unit.INSTANCE;
            }
            case 3 -> {
                ((PlacementScope) o).place(this.placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            }
            // placeRelative mirrors the x offset in right-to-left layouts, so x 0 lands at the far
            // edge there, unlike place.
            default -> {
                ((PlacementScope) o).placeRelative(this.placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            }
        }
    }
}
