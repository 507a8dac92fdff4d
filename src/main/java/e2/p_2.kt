package e2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import support.callComposable

/** Coil's AsyncImage(model, contentDescription, modifier, contentScale). */
object p_2 {
    @JvmStatic
    fun c(
        model: Any?,
        modifier: Modifier?,
        contentDescription: String?,
        scale: layout.L_2?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer) {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                contentScale = scale?.scale ?: ContentScale.Fit,
            )
        }
    }
}
