package app.lock;

/** What the PIN pad asks for: a new PIN (none stored yet) or the stored one. */
public enum LockMode {
    CREATE,
    VERIFY
}
