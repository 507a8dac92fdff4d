package app.activation;

import java.io.IOException;

/** An https request failed at the TLS or connection stage, so it may be tried again over http. */
public final class HttpsFailedException extends IOException {
    public HttpsFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
