package update;

/** A download is running; progress is its percent, negative while the size is unknown. */
public abstract class UpdateDownloading implements UpdateState {
    public final String version;
    public final int progress;

    protected UpdateDownloading(String version, int progress) {
        this.version = version;
        this.progress = progress;
    }
}
