/*
 * IOException that carries only a message, for failed update steps.
 */
package app.activation;

import java.io.IOException;

public final class UpdateFailureException extends IOException {

    public UpdateFailureException(String str) {
        super(str);
    }
}
