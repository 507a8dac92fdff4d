/*
 * Marker interface for sync outcomes, implemented by SyncSuccess.
 */
package app.sync;

public interface SyncResult {
}
