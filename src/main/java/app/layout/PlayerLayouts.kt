/*
 * Adapts foundation layouts for callers that pass a Composer and changed flags by hand. Gaps are
 * wrapped in SpacedArrangement. Content arrives as a ComposableLambda and is invoked with the
 * layout's own scope. Each layout builds a composable lambda around its call and runs it with the
 * caller's composer.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lambda.ComposableLambda

// foundation.layout under the names the player overlay uses.

/** A gap of [spacing] dp between children, for rows and columns alike. */
class SpacedArrangement(spacing: Float) {
    /**
     * One spacedBy value fits both rows and columns. For example, 8f puts an 8 dp gap between
     * neighbours and none at the outer edges.
     */
    @JvmField val arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spacing.dp)
}

/** A horizontal arrangement. */
class HorizontalArrangement(@JvmField val arrangement: Arrangement.Horizontal)

object Arrangements {
    /**
     * A start-aligned horizontal arrangement, shared as one instance.
     */
    @JvmField val start = HorizontalArrangement(Arrangement.Start)
}

object ConstraintsBox {
    /** BoxWithConstraints; a null modifier or alignment takes BoxWithConstraints' default. */
    @JvmStatic
    fun boxWithConstraints(
        modifier: Modifier?,
        alignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            BoxWithConstraints(modifier ?: Modifier, alignment ?: Alignment.TopStart, propagateMinConstraints) {
                // Passes the BoxWithConstraintsScope, so content can read maxWidth and maxHeight.
                content.renderWith(this, currentComposer, 0)
            }
        }
        // Casting the composable lambda to a (Composer, Int) function runs it on the caller's
        // composer. The caller's changed and defaults flags are not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

object FlowRowLayout {
    /** FlowRow with the given gaps; [content] receives the FlowRowScope. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun flowRow(
        modifier: Modifier,
        horizontal: SpacedArrangement,
        vertical: SpacedArrangement,
        maxItemsInEachRow: Int,
        maxLines: Int,
        overflow: Any?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        // A zero or negative limit means no limit. For example, a maxItemsInEachRow of 0 becomes
        // Int.MAX_VALUE, so rows wrap only when they run out of width.
        val body: @Composable () -> Unit = {
            FlowRow(
                modifier = modifier,
                horizontalArrangement = horizontal.arrangement,
                verticalArrangement = vertical.arrangement,
                maxItemsInEachRow = if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            ) {
                // content receives the FlowRowScope, so children can use its row modifiers such as
                // weight.
                content.renderWith(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
