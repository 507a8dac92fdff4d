/*
 * Decorates a Coil ImageLoader. Every call goes straight to the wrapped loader except
 * getMemoryCache, which returns a MemoryCacheImpl built once in the constructor around the
 * loader's own cache. Requests and the exposed cache therefore work on the same underlying store.
 */
package images;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.request.DefaultRequestOptions;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.request.ImageResult;
import kotlin.coroutines.Continuation;
import memorycache.MemoryCacheImpl;

/** A Coil ImageLoader whose memory cache is exposed with its strong and weak layers. */
public final class ImageLoaderApi implements ImageLoader {
    private final ImageLoader loader;
    private final MemoryCacheImpl memoryCache;

    public ImageLoaderApi(ImageLoader loader) {
        this.loader = loader;
        // Null when the wrapped loader has no memory cache, so getMemoryCache can return null.
        this.memoryCache = loader.getMemoryCache() == null ? null : new MemoryCacheImpl(loader.getMemoryCache());
    }

    @Override public DefaultRequestOptions getDefaults() { return loader.getDefaults(); }
    @Override public ComponentRegistry getComponents() { return loader.getComponents(); }
    @Override public MemoryCacheImpl getMemoryCache() { return memoryCache; }
    @Override public DiskCache getDiskCache() { return loader.getDiskCache(); }
    @Override public Disposable enqueue(ImageRequest request) { return loader.enqueue(request); }
    @Override public Object execute(ImageRequest request, Continuation<? super ImageResult> continuation) {
        return loader.execute(request, continuation);
    }
    @Override public void shutdown() { loader.shutdown(); }
    /**
     * Returns the wrapped loader's builder, so building from it yields an ImageLoader without this
     * wrapper.
     */
    @Override public ImageLoader.Builder newBuilder() { return loader.newBuilder(); }
}
