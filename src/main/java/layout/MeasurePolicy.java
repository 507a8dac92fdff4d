/*
 * Modifier element with a single measure operation that turns a scope, one measurable and a long
 * argument into a MeasureResult.
 */
package layout;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface MeasurePolicy extends androidx.compose.ui.Modifier.Element {
    MeasureResult measure(MeasureScope layoutScope, Measurable body, long listOfLists);


}
