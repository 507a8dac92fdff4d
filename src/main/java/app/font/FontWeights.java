package app.font;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    private FontWeights() {}

    /** The weight of emphasised labels. */
    public static final FontWeight strong = FontWeight.Companion.getSemiBold();
}
