package app.node;

import kotlin.jvm.functions.Function0;

/** The constructor of a layout node, as Composer.createNode takes it. */
@SuppressWarnings("rawtypes")
public interface NodeFactory extends Function0 {
}
