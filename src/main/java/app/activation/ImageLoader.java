package app.activation;

/** {@link HttpSupport} under the name its callers use; it adds nothing. */
public final class ImageLoader extends HttpSupport {
    private ImageLoader() {}
}
