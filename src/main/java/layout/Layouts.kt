package layout

import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy. */
interface BoxMeasurePolicy : MeasurePolicy

/** A row's or a column's measure policy. */
interface RowColumnPolicy : MeasurePolicy

/** A column's measure policy. */
interface ColumnMeasurePolicy : MeasurePolicy

/** A row's measure policy. */
interface RowMeasurePolicy : MeasurePolicy

/** A measure policy under each of the names the compiled layouts give it. */
class MeasurePolicies(policy: MeasurePolicy) : BoxMeasurePolicy, RowColumnPolicy, ColumnMeasurePolicy, RowMeasurePolicy,
    layoutkit.VerticalMeasurePolicy, layoutkit.ColumnMeasurePolicy, MeasurePolicy by policy
