package memorycache;

import android.content.Context;
import coil.memory.MemoryCache;

/** MemoryCache.Builder with its share of the app's memory as a field. */
public final class MemoryCacheBuilder {
    private final Context context;
    public double maxSizePercent = -1.0;

    public MemoryCacheBuilder(Context context) {
        this.context = context;
    }

    public MemoryCache build() {
        MemoryCache.Builder builder = new MemoryCache.Builder(context);
        if (maxSizePercent >= 0.0) {
            builder.maxSizePercent(maxSizePercent);
        }
        return builder.build();
    }
}
