/*
 * Marker type with no members, implemented by FailedResult.
 */
package app.activation;

public interface UpdateResult {}
