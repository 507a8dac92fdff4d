package imagerequest;

import coil.request.DefaultRequestOptions;
import coil.transition.Transition;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Coil's DefaultRequestOptions, copied with the fields the app sets: interceptor, fetcher and
 * decoder dispatchers, the transition factory and allowHardware. As in the generated copy, a set
 * bit of mask keeps the old value: bits 0, 1, 2, 4 and 7.
 */
public final class ImageDefaults {
    public final DefaultRequestOptions options;

    public ImageDefaults(DefaultRequestOptions options) {
        this.options = options;
    }

    public static ImageDefaults copy(ImageDefaults defaults, CoroutineDispatcher interceptorDispatcher,
            CoroutineDispatcher fetcherDispatcher, CoroutineDispatcher decoderDispatcher,
            Transition.Factory transitionFactory, boolean allowHardware, int mask) {
        DefaultRequestOptions o = defaults.options;
        return new ImageDefaults(o.copy(
                (mask & 1) != 0 ? o.getInterceptorDispatcher() : interceptorDispatcher,
                (mask & 2) != 0 ? o.getFetcherDispatcher() : fetcherDispatcher,
                (mask & 4) != 0 ? o.getDecoderDispatcher() : decoderDispatcher,
                o.getTransformationDispatcher(),
                (mask & 16) != 0 ? o.getTransitionFactory() : transitionFactory,
                o.getPrecision(), o.getBitmapConfig(),
                (mask & 128) != 0 ? o.getAllowHardware() : allowHardware,
                o.getAllowRgb565(), o.getPlaceholder(), o.getError(), o.getFallback(),
                o.getMemoryCachePolicy(), o.getDiskCachePolicy(), o.getNetworkCachePolicy()));
    }
}
