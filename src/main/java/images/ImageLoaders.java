/*
 * Returns the process-wide Coil loader as an ImageLoaderApi: it is reused when it already is one,
 * and otherwise a new wrapper is made on each call.
 */
package images;

import android.content.Context;
import coil.Coil;
import coil.ImageLoader;

/** Coil.imageLoader(context). */
public final class ImageLoaders {
    private ImageLoaders() {}

    public static ImageLoaderApi get(Context context) {
        ImageLoader loader = Coil.imageLoader(context);
        return loader instanceof ImageLoaderApi ? (ImageLoaderApi) loader : new ImageLoaderApi(loader);
    }
}
