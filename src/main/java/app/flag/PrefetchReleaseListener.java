package app.flag;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

/**
 * Takes a prefetched poster's URL out of prefetchedUrls once its request ends, so a later scroll
 * may ask for it again when the memory cache no longer holds it.
 */
public final class PrefetchReleaseListener implements ImageRequest.Listener {
    private final String url;

    public PrefetchReleaseListener(String url) {
        this.url = url;
    }

    @Override
    public void onCancel(ImageRequest request) {
        PosterComposablesKt.prefetchedUrls.remove(url);
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        PosterComposablesKt.prefetchedUrls.remove(url);
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        PosterComposablesKt.prefetchedUrls.remove(url);
    }
}
