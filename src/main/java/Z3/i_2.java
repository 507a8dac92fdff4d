package Z3;

/**
 * A function reference (FunctionReferenceImpl's shape): its arity, owner, name and signature, and h,
 * the bound receiver. Two references are equal when they name the same function of the same owner
 * and receiver, so a remembered reference is not replaced on each recomposition.
 */
@SuppressWarnings("rawtypes")
public abstract class i_2 {
    public final Object h;
    private final Class owner;
    private final String name;
    private final String signature;
    private final int arity;
    private final int flags;

    protected i_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, null, name, signature);
    }

    protected i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.h = receiver;
        this.name = name;
        this.signature = signature;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        i_2 that = (i_2) other;
        return owner == that.owner && flags == that.flags && h == that.h && name.equals(that.name)
                && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
