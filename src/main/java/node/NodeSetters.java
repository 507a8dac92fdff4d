/*
 * Exposes the ComposeUiNode.Companion node constructor and its setters as static fields, each read
 * once when the class initializes, with the resolved-locals setter kept under two names.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: the node factory and the setters a layout node is updated with. */
@SuppressWarnings("rawtypes")
public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * setCompositionLocals and setLocalMap both come from getSetResolvedCompositionLocals.
     */
    public static final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The key-hash setter is a KeyHashSetter lambda that fetches the companion's setter on each
     * call and forwards node and hash to it unchanged.
     */
    @SuppressWarnings("unchecked")
    public static final KeyHashSetter setCompositeKeyHash = (node, hash) -> ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash()).invoke(node, hash);
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
