package update;

/** No update is offered or running. */
public final class UpdateIdle implements UpdateState {
    public static final UpdateIdle INSTANCE = new UpdateIdle();

    private UpdateIdle() {}

    @Override
    public String toString() {
        return "Idle";
    }
}
