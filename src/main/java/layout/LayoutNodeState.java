/*
 * Plain mutable holder with no logic, grouping a node's content function, reusable composition,
 * value, modifier state, and dirty and lookahead flags.
 */
package layout;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class LayoutNodeState {
    public Function2 content;
    public androidx.compose.runtime.ReusableComposition owner;
    public Object value;
    public MutableState modifier;
    public boolean isDirty;
    public boolean isLookingAhead;

}
