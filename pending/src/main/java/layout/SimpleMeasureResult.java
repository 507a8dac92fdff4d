/*
 * Measure result built from fixed values. Width, height and alignment lines are returned as
 * stored, rulers are null, and placeChildren runs placementBlock against the root's inner
 * coordinator. During lookahead it uses the placement scope of that coordinator's lookahead
 * delegate when one exists, and otherwise the coordinator's regular placement scope.
 */
package layout;

import kotlin.jvm.functions.Function1;
import java.util.Map;

import node.LookaheadDelegate;
import node.NodeCoordinator;

public final class SimpleMeasureResult implements MeasureResult {
    public final int height;
    public final int width;
    public final Map alignmentLines;
    public final SubcomposeScope placementScope;
    public final SubcompositionsState layoutNode;
    public final Function1 placementBlock;

    /**
     * The first int is stored as height and the second as width, so callers pass height first.
     */
    public SimpleMeasureResult(int i, int i2, Map alignmentLines, SubcomposeScope p, SubcompositionsState layoutNode, Function1 function1) {

        this.height = i;
        this.width = i2;
        this.alignmentLines = alignmentLines;
        this.placementScope = p;
        this.layoutNode = layoutNode;
        this.placementBlock = function1;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        boolean lookingAhead = this.placementScope.isLookingAhead();
        Function1 function1 = this.placementBlock;
        SubcompositionsState state = this.layoutNode;
        // Falls through to the regular scope both when lookahead is off and when the inner
        // coordinator has no lookahead delegate.
        if (lookingAhead) {
            LookaheadDelegate lookahead = ((NodeCoordinator) state.root.nodes.innerCoordinator).lookaheadDelegate;
            if (lookahead != null) {
                function1.invoke(lookahead.placementScope);
                return;
            }
        }

        function1.invoke(((NodeCoordinator) state.root.nodes.innerCoordinator).placementScope);
    }

    @Override
    public final Function1 getRulers() {
        return null;
    }
}
