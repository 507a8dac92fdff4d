/*
 * Composable content wrapper that renders the video detail screen. g takes the Composer from its
 * first argument, unboxes and ignores the second, and calls VodScreensKt.vodDetailScreen with the
 * stored view model, enabled flag, media source and six callbacks. Every kind value takes the same
 * path, so kind does not change what is drawn.
 */
package app.vod;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.playback2.MediaSourceHolder;

public final class ScreenContentLambda implements Y3.e_2 {
    public final int kind;
    public final MoviesViewModel viewModel;
    public final boolean enabled;
    public final MediaSourceHolder source;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final Function1 onLongPress;
    public final Function1 onFocus;
    public final Function0 onScroll;
    public final Function0 onClose;
    public final int changedBits;
    public final int defaultBits;

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedBits with bit 0 set goes through K.d_2.c0 and is passed after the
                // composer, while defaultBits goes through unchanged.
                int iC0 = K.d_2.c0(changedBits | 1);
                VodScreensKt.vodDetailScreen(viewModel, enabled, source, onItemClick, onBack, onLongPress, onFocus, onScroll, onClose, composer, iC0, defaultBits);
                return L3.z_2.a;
        }
    }

    /**
     * The last int is kind, and the two before it become changedBits and defaultBits, in that
     * order.
     */
    public ScreenContentLambda(MoviesViewModel moviesViewModel, boolean z, MediaSourceHolder contentSource, Function1 c2Var, Function0 a_2Var, Function1 c2Var2, Function1 c2Var3, Function0 a_2Var2, Function0 a_2Var3, int i, int i2, int i3) {
        kind = i3;
        viewModel = moviesViewModel;
        enabled = z;
        source = contentSource;
        onItemClick = c2Var;
        onBack = a_2Var;
        onLongPress = c2Var2;
        onFocus = c2Var3;
        onScroll = a_2Var2;
        onClose = a_2Var3;
        changedBits = i;
        defaultBits = i2;
    }
}
