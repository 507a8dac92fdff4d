package node;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode.SetCompositeKeyHash, the setter of a layout node's composite key hash. */
public interface KeyHashSetter extends Function2<Object, Object, Object> {
}
