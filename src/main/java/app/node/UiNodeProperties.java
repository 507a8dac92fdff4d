/*
 * Exposes ComposeUiNode.Companion's node constructor and property setters as NodeFactory and
 * NodeSetter values. Code that emits layout nodes by hand, through Composer.createNode and
 * Updater.set, can then pass them directly.
 */
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion: the node constructor and the setters a layout node is updated with. */
@SuppressWarnings("unchecked")
public final class UiNodeProperties {
    private UiNodeProperties() {}

    public static final NodeFactory nodeFactory = () -> ComposeUiNode.Companion.getConstructor().invoke();
    /**
     * Each setter casts its untyped arguments, so a node or value of the wrong type fails with
     * ClassCastException when the setter is called.
     */
    public static final NodeSetter setMeasurePolicy = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, (androidx.compose.ui.layout.MeasurePolicy) value);
    public static final NodeSetter setLocalMap = (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (androidx.compose.runtime.CompositionLocalMap) value);
    public static final NodeSetter setCompositeKeyHash = (node, value) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);
    public static final NodeSetter setModifier = (node, value) -> ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, (androidx.compose.ui.Modifier) value);
}
