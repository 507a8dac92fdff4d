package diskcache;

import coil.disk.DiskCache;
import okio.Path;

/** DiskCache.Builder with its settings as fields; a fixed maxSize wins over the percent share. */
public final class DiskCacheBuilder {
    public Path directory;
    public double maxSizePercent = 0.02;
    public long maxSize = 0L;

    public DiskCache build() {
        DiskCache.Builder builder = new DiskCache.Builder();
        if (directory != null) {
            builder.directory(directory);
        }
        if (maxSize > 0L) {
            builder.maxSizeBytes(maxSize);
        } else {
            builder.maxSizePercent(maxSizePercent);
        }
        return builder.build();
    }
}
