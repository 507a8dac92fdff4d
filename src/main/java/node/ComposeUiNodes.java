/*
 * Exposes the ComposeUiNode.Companion node constructor and four node setters as static fields for
 * Java callers, each read once when the class initializes. Each Function2 takes a node and a
 * value, the setter shape that runtime.Composables.applyUpdate hands to the composer.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: the node factory and the setters a layout node is updated with. */
@SuppressWarnings("rawtypes")
public final class ComposeUiNodes {
    private ComposeUiNodes() {}

    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * Holds the companion's resolved-composition-locals setter under the CompositionLocalMap name.
     */
    public static final Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
}
