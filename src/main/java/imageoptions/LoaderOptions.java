/*
 * Immutable holder of the loader-level switches that build() applies: last-modified time in file
 * cache keys, the network observer, respect for HTTP cache headers, the maximum parallel bitmap
 * decodes and the EXIF orientation policy. To change them, assign a new instance.
 */
package imageoptions;

import coil.decode.ExifOrientationPolicy;

/** Coil's ImageLoaderOptions as the builder holds them. */
public final class LoaderOptions {
    public final boolean addLastModified;
    public final boolean networkObserverEnabled;
    public final boolean respectCacheHeaders;
    public final int bitmapParallelism;
    public final ExifOrientationPolicy exifPolicy;

    public LoaderOptions(boolean addLastModified, boolean networkObserverEnabled, boolean respectCacheHeaders,
            int bitmapParallelism, ExifOrientationPolicy exifPolicy) {
        this.addLastModified = addLastModified;
        this.networkObserverEnabled = networkObserverEnabled;
        this.respectCacheHeaders = respectCacheHeaders;
        this.bitmapParallelism = bitmapParallelism;
        this.exifPolicy = exifPolicy;
    }
}
