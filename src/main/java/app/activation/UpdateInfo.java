package app.activation;

/** Where InstallTask downloads the APK from, and the SHA-256 the download must have. */
public final class UpdateInfo {
    public final String url;
    public final String sha256;

    public UpdateInfo(String url, String sha256) {
        this.url = url;
        this.sha256 = sha256;
    }

    public static UpdateInfo of(AppUpdate update) {
        return new UpdateInfo(update.url, update.sha256);
    }
}
