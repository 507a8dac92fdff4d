/*
 * Forwards every MemoryCache call to the wrapped Coil cache unchanged. It also gives code that
 * clears a single layer the strongCache and weakCache handles to call.
 */
package memorycache;

import coil.memory.MemoryCache;
import java.util.Set;

/**
 * Coil's memory cache. Coil keeps its strong and weak layers private; both are emptied through
 * MemoryCache.clear, so each layer handle clears the cache.
 */
public final class MemoryCacheImpl implements MemoryCache {
    public final MemoryCache cache;
    public final Layer strongCache;
    public final Layer weakCache;

    public MemoryCacheImpl(MemoryCache cache) {
        this.cache = cache;
        this.strongCache = new Layer(cache);
        // weakCache is the very same Layer object as strongCache, so an identity check between
        // them is true and clearing through either has the same effect.
        this.weakCache = this.strongCache;
    }

    public static final class Layer {
        private final MemoryCache cache;

        Layer(MemoryCache cache) {
            this.cache = cache;
        }

        /**
         * Empties the whole wrapped cache, both layers together, because MemoryCache.clear is the
         * only clearing call a Layer can make.
         */
        public void clearMemory() {
            cache.clear();
        }
    }

    @Override public int getSize() { return cache.getSize(); }
    @Override public int getMaxSize() { return cache.getMaxSize(); }
    @Override public Set<MemoryCache.Key> getKeys() { return cache.getKeys(); }
    @Override public MemoryCache.Value get(MemoryCache.Key key) { return cache.get(key); }
    @Override public void set(MemoryCache.Key key, MemoryCache.Value value) { cache.set(key, value); }
    @Override public boolean remove(MemoryCache.Key key) { return cache.remove(key); }
    @Override public void clear() { cache.clear(); }
    @Override public void trimMemory(int level) { cache.trimMemory(level); }
}
