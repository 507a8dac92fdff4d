/*
 * Four states a licence check can report.
 */
package app.license;

public enum LicenceState {
    UNKNOWN,
    ACTIVE,
    NONE,
    UNAVAILABLE
}
