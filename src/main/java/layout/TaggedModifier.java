/*
 * Parent data node that hands itself, tag included, to the parent in place of any incoming parent
 * data.
 */
package layout;

import androidx.compose.ui.node.ParentDataModifierNode;

public final class TaggedModifier extends androidx.compose.ui.Modifier.Node implements ParentDataModifierNode {
    public String tag;

    @Override
    public final Object modifyParentData(androidx.compose.ui.unit.Density density, Object parentData) {
        return this;
    }
}
