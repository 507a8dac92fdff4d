/*
 * Builds the app's two image caches on demand. Kind 0 returns a memory cache sized as a share of
 * the app's memory, with the share picked from the device's RAM class. Any other kind returns a
 * disk cache in the logo_cache folder of the cache directory, with a fixed size limit.
 */
package app;

import paths.FilePath;

import android.app.ActivityManager;
import android.content.Context;

import com.telrevo.iptvqueen.IptvQueenApp;

import diskcache.DiskCacheBuilder;

import fileutils.FileExtensions;

import kotlin.jvm.functions.Function0;

import java.io.File;

import memorycache.MemoryCacheBuilder;

import pathutil.PathConverter;

public final class ImageCacheFactory implements Function0 {
    /**
     * 0 builds the memory cache, and any other value builds the disk cache.
     */
    public final int kind;
    public final IptvQueenApp app;

    public ImageCacheFactory(IptvQueenApp $app, int kind) {
        this.kind = kind;
        this.app = $app;
    }

    @Override
    public final Object invoke() {
        Context context = this.app;
        switch (this.kind) {
            case 0: {
                int stable = IptvQueenApp.stable;
                MemoryCacheBuilder memoryCacheBuilder = new MemoryCacheBuilder(context);
                // If the service is null or of another type, the instanceof test leaves
                // activityManager null and the default share of 0.15 stays.
                Object systemService = context.getSystemService("activity");
                ActivityManager activityManager = null;
                if (systemService instanceof ActivityManager)
                    activityManager = (ActivityManager) systemService;
                // share of the app's memory given to the image cache
                double d = 0.15;
                // Low-RAM devices get 0.08. Otherwise a large memory class of 256 or more gets
                // 0.22, 128 or less gets 0.08, and 129 to 255 keeps 0.15; for example, a class of
                // 192 keeps 0.15.
                if (activityManager != null) {
                    if (activityManager.isLowRamDevice()) {
                        d = 0.08;
                    } else if (activityManager.getLargeMemoryClass() >= 256) {
                        d = 0.22;
                    } else if (activityManager.getLargeMemoryClass() <= 128) {

                        d = 0.08;
                    }
                }


                // Rejects shares outside 0.0 to 1.0; the negated comparisons also reject NaN.
                if (!(0.0 <= d) || !(d <= 1.0))
                    throw new IllegalArgumentException( "size must be in the range [0.0, 1.0]." );
                memoryCacheBuilder.maxSizePercent = d;
                return memoryCacheBuilder.build();
            }
            default: {
                int stable = IptvQueenApp.stable;
                DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                File cacheDir = context.getCacheDir();
                File dir = FileExtensions.resolve(cacheDir, "logo_cache");
                String separator = FilePath.separator;
                diskCacheBuilder.directory = PathConverter.toPath(dir);
                // Zeroes the percentage and sets an absolute maxSize of 134217728 (2^27) instead.
                diskCacheBuilder.maxSizePercent = 0.0;
                diskCacheBuilder.maxSize = 134217728L;
                return diskCacheBuilder.build();
            }
        }
    }
}
