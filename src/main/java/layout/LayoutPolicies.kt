package layout

import androidx.compose.ui.layout.MeasurePolicy

/** A Column's measure policy with spaced children, under the name the code types it with. */
interface SpacedColumnPolicy : MeasurePolicy

/** A measure policy under the further names the sidebar types it with. */
class NamedMeasurePolicy(policy: MeasurePolicy) : measure.LayoutPolicy, SpacedColumnPolicy, RowColumnPolicy, MeasurePolicy by policy
