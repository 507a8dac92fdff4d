package app.activation;

/** The companion of its client; the client's helpers are static. */
public final class StalkerPortalCompanion {}
