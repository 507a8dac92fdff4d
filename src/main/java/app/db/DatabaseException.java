package app.db;

import java.io.IOException;

/** Thrown when an error occurs interacting with a database. */
public final class DatabaseException extends IOException {

  /** Creates an instance with the given cause. */
  public DatabaseException(Throwable cause) {
    // Database failures surface to callers as a checked IOException.
    super(cause);
  }
}
