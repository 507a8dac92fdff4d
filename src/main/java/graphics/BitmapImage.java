package graphics;

import android.graphics.Bitmap;

/** A bitmap to be drawn as a Compose image (see images.Images.image). */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
