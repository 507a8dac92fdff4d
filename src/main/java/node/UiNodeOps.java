/*
 * Exposes the ComposeUiNode.Companion node constructor and setters in two forms: static fields
 * under capitalized and lower-case names, read once when the class initializes, and getter methods
 * that read the companion again on every call. Each setter is a Function2 of node and value, the
 * form runtime.Composables.applyUpdate takes.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: the node factory and the setters a layout node is updated with. */
@SuppressWarnings("rawtypes")
public final class UiNodeOps {
    private UiNodeOps() {}

    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * create, setMeasurePolicy, setLocals, setCompositeKeyHash and setModifier come from the same
     * companion getters as the capitalized fields above.
     */
    public static final Function0 create = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * setLocals holds the resolved-composition-locals setter.
     */
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    /**
     * Each getter asks the companion on every call instead of returning a field, so its result
     * does not depend on when this class was initialized.
     */
    public static Function0 getConstructor() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Function2 getSetMeasurePolicy() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    /**
     * Returns the resolved-composition-locals setter under the CompositionLocalMap name.
     */
    public static Function2 getSetCompositionLocalMap() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static Function2 getSetCompositeKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static Function2 getSetModifier() {
        return ComposeUiNode.Companion.getSetModifier();
    }
}
