/*
 * Gives Java layout code the node factory and the setters it calls to create and update a layout
 * node, both as fields read once and as getters.
 */
package v0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: the node factory and the setters a layout node is updated with. */
@SuppressWarnings("rawtypes")
public final class j_2 {
    private j_2() {}

    /**
     * Field and getter letters differ: field b is the constructor but b() is the key-hash setter,
     * field f matches c(), and field g matches b().
     */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();

    public static Function0 a() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Function2 c() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2 e() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static Function2 b() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static Function2 d() {
        return ComposeUiNode.Companion.getSetModifier();
    }
}
