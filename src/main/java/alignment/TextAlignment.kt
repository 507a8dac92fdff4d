package alignment

import androidx.compose.ui.text.style.TextAlign

/** A text alignment by its number: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
class TextAlignment(@JvmField val value: Int) {
    fun toTextAlign(): TextAlign = P0.i_2(value).toTextAlign()
}
