/*
 * Layout modifier node whose measure step is a supplied three-argument function. measure passes
 * the scope, the measurable and the raw constraints wrapped in units.Constraints, then casts the
 * function's return value to MeasureResult.
 */
package layout;

import kotlin.jvm.functions.Function3;
public final class LayoutModifierImpl extends modifier.ModifierNode implements node.LayoutModifierNode {
    /**
     * Must be set before measure runs: a null value makes measure throw NullPointerException, and
     * a return value that is not a MeasureResult fails the cast.
     */
    public Function3 measureBlock;


    @Override
    public final MeasureResult measure(MeasureScope outerSpaceInWindow, Measurable measurable, long x) {
        return (MeasureResult) measureBlock.invoke(outerSpaceInWindow, measurable, new units.Constraints(x));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
    }
}
