package app.activation;

/** The install session was committed; the installer reports the rest to UpdateStatusActivity. */
public final class InstallSuccess implements UpdateResult {
    public static final InstallSuccess INSTANCE = new InstallSuccess();

    private InstallSuccess() {}

    @Override
    public String toString() {
        return "InstallSuccess";
    }
}
