package Z3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** FunctionReferenceImpl(arity, owner, name, signature, flags). */
public abstract class i_2 extends FunctionReferenceImpl {
    @SuppressWarnings("rawtypes")
    protected i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
