package update;

/** The download is in the package installer's hands. */
public final class UpdateInstalling implements UpdateState {
    public static final UpdateInstalling INSTANCE = new UpdateInstalling();

    private UpdateInstalling() {}

    @Override
    public String toString() {
        return "Installing";
    }
}
