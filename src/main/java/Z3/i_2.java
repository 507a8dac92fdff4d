package Z3;

/**
 * A function reference (FunctionReferenceImpl's shape): its arity, owner, name and signature.
 * Two references are equal when they name the same function of the same owner and receiver, so
 * a remembered reference is not replaced on each recomposition.
 */
public abstract class i_2 {
    public final int arity;
    @SuppressWarnings("rawtypes")
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final Object receiver;

    @SuppressWarnings("rawtypes")
    protected i_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, null, name, signature);
    }

    @SuppressWarnings("rawtypes")
    protected i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        i_2 that = (i_2) other;
        return name.equals(that.name) && signature.equals(that.signature) && owner == that.owner
                && flags == that.flags && java.util.Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return (owner == null ? 0 : owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
