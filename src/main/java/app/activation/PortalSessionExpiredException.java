package app.activation;

import java.io.IOException;

/** Thrown when the portal no longer accepts the session. */
public final class PortalSessionExpiredException extends IOException {
    public PortalSessionExpiredException() { super("The portal session expired"); }
}
