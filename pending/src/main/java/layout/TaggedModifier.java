package layout;

import node.ParentDataModifierNode;

public final class TaggedModifier extends modifier.ModifierNode implements ParentDataModifierNode {
    public String tag;

    @Override
    public final Object modifyParentData(Object parentData) {
        // Returns the node itself as the parent data and ignores the incoming value.
        return this;
    }
}
