package update;

/** An update is offered; app.core.Offered is the state itself. */
public abstract class UpdateAvailable implements UpdateState {
    public final String version;

    protected UpdateAvailable(String version) {
        this.version = version;
    }
}
