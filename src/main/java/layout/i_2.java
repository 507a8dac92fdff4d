package layout;

import androidx.compose.ui.layout.ContentScale;

/** The content scales: a fills the bounds (FillBounds), b crops to fill them (Crop). */
public final class i_2 {
    private i_2() {}

    public static final L_2 a = new L_2(ContentScale.Companion.getFillBounds());
    public static final L_2 b = new L_2(ContentScale.Companion.getCrop());
}
