package app.vod;

import screens.ContentSource;

/**
 * Holds every argument of vodDetailScreen so the call can be replayed later with the same values.
 */
public final class ScreenContentLambda implements Y3.e_2 {
    public final int kind;
    public final MoviesViewModel viewModel;
    public final boolean enabled;
    public final ContentSource source;
    public final Y3.c_2 onItemClick;
    public final Y3.a_2 onBack;
    public final Y3.c_2 onLongPress;
    public final Y3.c_2 onFocus;
    public final Y3.a_2 onScroll;
    public final Y3.a_2 onClose;
    public final int changedBits;
    public final int defaultBits;

    @Override
    public final Object g(Object obj, Object obj2) {
        // Every kind, including unlisted ones, takes the same path.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                // The second argument is unboxed, but its value is not used. changedBits with bit
                // 0 forced on goes through K.d_2.c0 instead.
                int iC0 = K.d_2.c0(changedBits | 1);
                VodScreensKt.vodDetailScreen(viewModel, enabled, source, onItemClick, onBack, onLongPress, onFocus, onScroll, onClose, composer, iC0, defaultBits);
                return L3.z_2.a;
        }
    }

    public ScreenContentLambda(MoviesViewModel moviesViewModel, boolean z, ContentSource contentSource, Y3.c_2 c2Var, Y3.a_2 a_2Var, Y3.c_2 c2Var2, Y3.c_2 c2Var3, Y3.a_2 a_2Var2, Y3.a_2 a_2Var3, int i, int i2, int i3) {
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
