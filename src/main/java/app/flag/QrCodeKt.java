/*
 * Draws text as a QR code, encoding it with ZXing into a square ARGB bitmap whose side is the
 * requested dp size in pixels. Bitmaps are kept both as the composition's remembered value and in
 * a shared eight-entry cache keyed by content and pixel size, so the same code at the same size is
 * encoded only once while it stays cached. When the content is blank, the size rounds to zero or
 * encoding fails, nothing is drawn. After the group ends, a QrCodeComposable is registered as the
 * restart callback.
 */
package app.flag;

import android.graphics.Bitmap;

import kotlin.Pair;
import collections.Maps;
import graphics.BitmapImage;
import images.Images;
import platform.CompositionLocals;
import androidx.compose.runtime.Composer;
import runtime.RememberSentinel;
import androidx.compose.runtime.ScopeUpdateScope;
import text.StringChecks;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public abstract class QrCodeKt {

    /**
     * Shared by all QrCode calls and kept across recompositions, so entries outlive any single
     * composition.
     */
    public static final BitmapCache cache = new BitmapCache(8, 0.75f, true, 0);

    public static final void QrCode(String content, float size, Modifier modifier, Composer composer, int changed) {
        Modifier resolvedModifier;
        int dirty;
        composer.startRestartGroup(-7186404);
        // The changed checks fill the dirty mask for content and size; when neither changed and
        // the composer may skip, the whole body is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int flags = dirty | 384;
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            resolvedModifier = EmptyModifier.INSTANCE;
            // Example: 120 dp at density 2.75 gives round(330.0) = 330 pixels.
            int sizePx = Math.round(size * ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).getDensity());
            composer.startReplaceGroup(417957417);
            // The remembered bitmap is rebuilt when the content changed or the pixel size differs,
            // for example after a density change.
            boolean invalid = ((flags & 14) == 4) | composer.changed(sizePx);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == RememberSentinel.EMPTY) {
                // Example key: content ABC at 330 pixels gives ABC|330.
                String cacheKey = content + "|" + sizePx;
                BitmapCache bitmapCache = cache;
                Object cached = bitmapCache.get(cacheKey);
                // A stored null cannot be told apart from a miss, so a blank or failed entry is
                // tried again on the next rebuild.
                if (cached == null) {
                    boolean blank = StringChecks.isBlank(content);
                    Bitmap bitmap = null;
                    // Blank content or a size below one pixel skips encoding and leaves the bitmap
                    // null.
                    if (!blank && sizePx > 0) {
                        try {
                            // A margin hint of 1 keeps a one-module quiet zone around the code.
                            Map hints = Maps.mapOf(new Pair(EncodeHintType.MARGIN, 1));
                            // The loops read sizePx by sizePx cells of the matrix, row by row,
                            // into a flat array with stride sizePx, so pixel (x, y) lands at y *
                            // sizePx + x.
                            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx, hints);
                            int[] pixels = new int[sizePx * sizePx];
                            for (int y = 0; y < sizePx; y++) {
                                int rowOffset = y * sizePx;
                                for (int x = 0; x < sizePx; x++) {
                                    // Black for set modules, white otherwise.
                                    pixels[rowOffset + x] = matrix.get(x, y) ? -16777216 : -1;
                                }
                            }
                            Bitmap created = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
                            try {
                                created.setPixels(pixels, 0, sizePx, 0, 0, sizePx, sizePx);
                                bitmap = created;
                            } catch (Exception ignored) {
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    cached = bitmap;
                    // The result is stored even when null, so the cache always holds the latest
                    // attempt under its key.
                    bitmapCache.put(cacheKey, cached);
                }
                remembered = (Bitmap) cached;
                // Saved as the remembered value, so later recompositions with the same inputs skip
                // the cache lookup.
                composer.updateRememberedValue(remembered);
            }
            Bitmap bitmap = (Bitmap) remembered;
            composer.endReplaceGroup();
            // Nothing is emitted while the bitmap is null.
            if (bitmap != null) {
                Images.image(new BitmapImage(bitmap), content, resolvedModifier, null, composer, ((flags << 3) & 112) | (flags & 896), 248);
            }
        } else {
            // When skipped, the caller's modifier is kept for the restart callback.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures the caller's original changed mask, not the dirty one.
            scope.updateScope(new QrCodeComposable(content, size, resolvedModifier, changed));
        }
    }
}
