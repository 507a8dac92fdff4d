/*
 * Draws the app's mark and two small pieces of chrome from the current theme. AppLogo lays out a
 * crown on a rounded canvas, the app's installed label in bold beneath it, and an optional spacer,
 * all in one column. ColorBar fills its size with a two-colour gradient, and LoadingSpinner draws
 * a small progress ring in the accent colour.
 */
package s2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The app's mark: a crown drawn in the theme's accent, then the app's label under it. Sizes are
 * in dp; [titleSize] and [subtitleSize] are packed text sizes (see H.y0_2.textUnit).
 */
@Composable
fun AppLogo(
    width: Float,
    height: Float,
    titleSize: Long,
    subtitleSize: Long,
    cornerRadius: Float,
    modifier: Modifier? = null,
    horizontalPadding: Float = 0f,
    verticalPadding: Float = 0f,
    titleGap: Float = 8f,
    subtitleGap: Float = 4f,
) {
    val context = LocalContext.current
    // Keyed on context, so the label is fetched from the package manager once per context and not
    // on every recomposition.
    val label = remember(context) { context.applicationInfo.loadLabel(context.packageManager).toString() }
    val accent = MaterialTheme.colorScheme.primary
    // The padding sits outside the column, and titleGap separates each child: the canvas, the
    // label and the optional spacer.
    Column(
        modifier = (modifier ?: Modifier).padding(horizontalPadding.dp, verticalPadding.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(titleGap.dp),
    ) {
        Canvas(
            Modifier
                .size(width.dp, height.dp)
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(cornerRadius.dp))
        ) {
            // Each point of the crown is a fraction of the canvas size, so the shape scales with
            // it. For example, at 100×80 px the centre peak sits at (50, 16).
            val w = size.width
            val h = size.height
            // The base corners are at 75% of the height, the outer peaks at 30%, the dips at 50%
            // and the centre peak at 20%. close() joins the last base corner back to the first.
            val crown = Path().apply {
                moveTo(w * 0.2f, h * 0.75f)
                lineTo(w * 0.15f, h * 0.3f)
                lineTo(w * 0.35f, h * 0.5f)
                lineTo(w * 0.5f, h * 0.2f)
                lineTo(w * 0.65f, h * 0.5f)
                lineTo(w * 0.85f, h * 0.3f)
                lineTo(w * 0.8f, h * 0.75f)
                close()
            }
            // The gradient spans the whole canvas height, from the full accent at the top to 70%
            // alpha at the bottom, not just the crown's extent.
            drawPath(crown, Brush.verticalGradient(listOf(accent, accent.copy(alpha = 0.7f)), 0f, h))
            drawCircle(Color.White, radius = w * 0.03f, center = Offset(w * 0.5f, h * 0.2f))
        }
        Text(
            label,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = H.y0_2.textUnit(titleSize),
            fontWeight = FontWeight.Bold,
        )
        // With a positive gap, a 1 dp wide spacer of that height follows the label. spacedBy still
        // puts titleGap before it, so the two gaps add up.
        if (subtitleGap > 0f) {
            androidx.compose.foundation.layout.Spacer(Modifier.height(subtitleGap.dp).width(1.dp))
        }
    }
}

/** A bar shading from [colorA] to [colorB]. */
@Composable
fun ColorBar(colorA: Long, colorB: Long, width: Float, height: Float, modifier: Modifier? = null) {
    Canvas((modifier ?: Modifier).size(width.dp, height.dp)) {
        // Each Long is reinterpreted bit for bit as the ULong that Compose's Color wraps, so
        // callers must pass Compose's packed colour format, not ARGB ints.
        drawRect(Brush.horizontalGradient(listOf(Color(colorA.toULong()), Color(colorB.toULong()))))
    }
}

/** A small spinner in the theme's accent, shown while something is on its way. */
@Composable
fun LoadingSpinner(modifier: Modifier?) {
    androidx.compose.material3.CircularProgressIndicator(
        modifier = (modifier ?: Modifier).size(22.dp),
        color = MaterialTheme.colorScheme.primary,
        strokeWidth = 2.dp,
    )
}
