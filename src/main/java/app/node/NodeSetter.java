package app.node;

import kotlin.jvm.functions.Function2;

/** A setter of a layout node property, as Updater.set takes it. */
@SuppressWarnings("rawtypes")
public interface NodeSetter extends Function2 {
}
