/*
 * IOException that carries both a message and the underlying cause.
 */
package app.activation;

import java.io.IOException;

public final class UpdateIoException extends IOException {

    public UpdateIoException(String s, Throwable th) {
        super(s, th);
    }
}
