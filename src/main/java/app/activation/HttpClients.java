package app.activation;

/** {@link HttpSupport} under the name its callers use; it adds nothing. */
public final class HttpClients extends HttpSupport {
    private HttpClients() {}
}
