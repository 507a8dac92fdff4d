package app.activation;

/** Answers for no portal until the app registers one. */
public final class EmptyPortalLookup implements Y3.c_2 {
    public static final EmptyPortalLookup instance = new EmptyPortalLookup();

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).longValue();
        return null;
    }
}
