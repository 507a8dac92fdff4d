package http;

/** okhttp3.ConnectionSpec: modern TLS and cleartext. */
public final class ConnectionSpec {
    public static final ConnectionSpec tls = new ConnectionSpec(okhttp3.ConnectionSpec.MODERN_TLS);
    public static final ConnectionSpec cleartext = new ConnectionSpec(okhttp3.ConnectionSpec.CLEARTEXT);

    public final okhttp3.ConnectionSpec spec;

    public ConnectionSpec(okhttp3.ConnectionSpec spec) {
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionSpec && ((ConnectionSpec) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }
}
