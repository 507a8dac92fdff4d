/*
 * The failed state keeps the version involved and a reason string, and subclasses supply the
 * concrete state.
 */
package update;

/** The download or install failed. */
public abstract class UpdateFailed implements UpdateState {
    public final String version;
    public final String reason;

    protected UpdateFailed(String version, String reason) {
        this.version = version;
        this.reason = reason;
    }
}
