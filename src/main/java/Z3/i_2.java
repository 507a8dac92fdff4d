package Z3;

/**
 * A bound method reference: h is the receiver. Two references are equal when they name the same
 * method of the same receiver, as Kotlin's function references are, so a remembered reference is
 * kept across recompositions.
 */
@SuppressWarnings("rawtypes")
public abstract class i_2 {
    public final Object h;
    private final Class owner;
    private final String name;
    private final String signature;
    private final int arity;

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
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
        return owner == that.owner && h == that.h && name.equals(that.name) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
