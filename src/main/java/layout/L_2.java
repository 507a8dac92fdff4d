package layout;

import androidx.compose.ui.layout.ContentScale;

/** A content scale as the image calls take it (see e2.p_2). */
public final class L_2 {
    public final ContentScale scale;

    public L_2(ContentScale scale) {
        this.scale = scale;
    }
}
