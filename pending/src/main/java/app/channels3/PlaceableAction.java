package app.channels3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import Z3.Intrinsics;
import androidx.compose.ui.layout.Placeable;
import layout.PlacementScope;

/**
 * Placement callback that puts the stored placeable at the origin.
 */
public final class PlaceableAction implements Function1 {
    public final int branch;
    public final Placeable placeable;

    public PlaceableAction(final Placeable placeable, int branch) {
        this.branch = branch;
        this.placeable = placeable;
    }

    public final Object invoke(final Object o) {
        // Branches 0 to 3 call PlacementScope.d at (0, 0), and any other branch calls
        // PlacementScope.f. AdaptiveGridMeasurePolicy uses branches 0 and 1.
        switch (this.branch) {
            case 0 -> {
                final PlacementScope $this$layout0 = (PlacementScope) o;
                Intrinsics.e("$this$layout", $this$layout0);
                PlacementScope.d($this$layout0, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Only branches 0 to 2 pass the scope to Intrinsics.e first.
                final PlacementScope $this$layout = (PlacementScope) o;
                Intrinsics.e("$this$layout", $this$layout);
                PlacementScope.d($this$layout, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 2 -> {
                final PlacementScope $this$layout2 = (PlacementScope) o;
                Intrinsics.e("$this$layout", $this$layout2);
                final Placeable placeable = this.placeable;
                final int a = 0;
                PlacementScope.d($this$layout2, placeable, a, a);
                return Unit.INSTANCE;
            }
            case 3 -> {
                PlacementScope.d((PlacementScope) o, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
            default -> {
                PlacementScope.f((PlacementScope) o, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
