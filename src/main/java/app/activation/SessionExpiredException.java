package app.activation;

import java.io.IOException;

/** The portal refused the token; StalkerPortal.request answers it with a new handshake. */
public final class SessionExpiredException extends IOException {
    public SessionExpiredException() {
        super("The portal session expired");
    }
}
