/*
 * Collects an image loader's settings in public fields; build() copies them onto a fresh Coil
 * ImageLoader.Builder and wraps the result in ImageLoaderApi. The three Lazy fields are optional.
 * defaults and options are typed Object but must hold an ImageDefaults and a LoaderOptions, or
 * build() fails with a ClassCastException.
 */
package imagebuilder;

import android.content.Context;
import coil.ImageLoader;
import coil.decode.ExifOrientationPolicy;
import coil.request.DefaultRequestOptions;
import imageoptions.LoaderOptions;
import imagerequest.ImageDefaults;
import images.ImageLoaderApi;
import kotlin.Lazy;

/** Coil's ImageLoader.Builder with its state as fields; build hands them to the real builder. */
public final class ImageLoaderBuilder {
    private final Context context;
    public Lazy callFactory;
    public Lazy memoryCache;
    public Lazy diskCache;
    public Object defaults = new ImageDefaults(new DefaultRequestOptions());
    /**
     * Starts with last-modified in file cache keys, the network observer on, cache headers
     * respected, four parallel bitmap decodes and EXIF policy RESPECT_PERFORMANCE.
     */
    public Object options = new LoaderOptions(true, true, true, 4, ExifOrientationPolicy.RESPECT_PERFORMANCE);

    public ImageLoaderBuilder(Context context) {
        // Keeps the application context rather than the one passed in, so the built loader does
        // not retain an Activity.
        this.context = context.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    public ImageLoaderApi build() {
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        // Each Lazy is read into a local once, so reassigning a field after build() does not
        // change this loader. Values are forced only when Coil invokes the initializer.
        final Lazy call = callFactory;
        final Lazy memory = memoryCache;
        final Lazy disk = diskCache;
        // A null Lazy leaves the builder's own default for that component.
        if (call != null) {
            builder.callFactory(() -> (okhttp3.Call.Factory) call.getValue());
        }
        if (memory != null) {
            builder.memoryCache(() -> (coil.memory.MemoryCache) memory.getValue());
        }
        if (disk != null) {
            builder.diskCache(() -> (coil.disk.DiskCache) disk.getValue());
        }
        // Copies the dispatchers, transition factory, bitmap settings and cache policies;
        // placeholder, error and fallback stay at the builder's defaults.
        DefaultRequestOptions d = ((ImageDefaults) defaults).options;
        builder.interceptorDispatcher(d.getInterceptorDispatcher())
                .fetcherDispatcher(d.getFetcherDispatcher())
                .decoderDispatcher(d.getDecoderDispatcher())
                .transformationDispatcher(d.getTransformationDispatcher())
                .transitionFactory(d.getTransitionFactory())
                .precision(d.getPrecision())
                .bitmapConfig(d.getBitmapConfig())
                .allowHardware(d.getAllowHardware())
                .allowRgb565(d.getAllowRgb565())
                .memoryCachePolicy(d.getMemoryCachePolicy())
                .diskCachePolicy(d.getDiskCachePolicy())
                .networkCachePolicy(d.getNetworkCachePolicy());
        LoaderOptions o = (LoaderOptions) options;
        builder.addLastModifiedToFileCacheKey(o.addLastModified)
                .networkObserverEnabled(o.networkObserverEnabled)
                .respectCacheHeaders(o.respectCacheHeaders)
                .bitmapFactoryMaxParallelism(o.bitmapParallelism)
                .bitmapFactoryExifOrientationPolicy(o.exifPolicy);
        // Wrapping lets callers reach the memory cache as a MemoryCacheImpl.
        return new ImageLoaderApi(builder.build());
    }
}
