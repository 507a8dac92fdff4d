package layout;

import kotlin.jvm.functions.Function2;
import runtime.SnapshotState;

/**
 * Plain mutable holder whose fields are read and written directly.
 */
public final class LayoutNodeState {
    public Function2 content;
    public runtime.Composition owner;
    public Object value;
    public SnapshotState modifier;
    public boolean isDirty;
    public boolean isLookingAhead;

}
