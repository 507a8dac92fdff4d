/*
 * Gives members of Composer, ScopeUpdateScope, MutableIntState, Modifier and ComponentActivity
 * short extension names for this package's composable bodies; each forwards to a library member,
 * and p picks one of two. Callers must still pair starts and ends as the Composer expects: Z with
 * v, T with q, and X with p(false).
 */
package app.ui.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.ScopeUpdateScope

// The composable bodies of this package call the Composer by short names; these hand each one to
// the Composer's own member.

internal fun Composer.Z(key: Int): Composer = startRestartGroup(key)
/**
 * Returns null when nothing in the group can be recomposed; otherwise the restart block is
 * registered through the returned scope's d setter.
 */
internal fun Composer.v(): ScopeUpdateScope? = endRestartGroup()
/**
 * D and R go together: while D reports skipping, R jumps past the group's content instead of
 * composing it again.
 */
internal fun Composer.D(): Boolean = skipping
internal fun Composer.R() = skipToGroupEnd()
/**
 * T and q bracket the evaluation of default parameter values; B tells whether those defaults must
 * be computed again.
 */
internal fun Composer.T() = startDefaults()
internal fun Composer.q() = endDefaults()
internal fun Composer.B(): Boolean = defaultsInvalid
internal fun Composer.X(key: Int) = startReplaceGroup(key)
internal fun Composer.Y(key: Int) = startReplaceableGroup(key)

/** Ends a group: a node's group when [isNode], else the innermost replace group. */
internal fun Composer.p(isNode: Boolean) {
    // The end used must match the call that began the group, endNode for a node and
    // endReplaceGroup for a replace group.
    if (isNode) endNode() else endReplaceGroup()
}

/**
 * The typed overloads below compare primitives without boxing; h compares by identity through
 * changedInstance.
 */
internal fun Composer.f(value: Any?): Boolean = changed(value)
internal fun Composer.h(value: Any?): Boolean = changedInstance(value)
internal fun Composer.g(value: Boolean): Boolean = changed(value)
internal fun Composer.d(value: Int): Boolean = changed(value)
internal fun Composer.c(value: Float): Boolean = changed(value)
internal fun Composer.e(value: Long): Boolean = changed(value)

/**
 * M and h0 read and write the current remembered slot; M yields Composer.Empty before anything was
 * stored there.
 */
internal fun Composer.M(): Any? = rememberedValue()
internal fun Composer.h0(value: Any?) = updateRememberedValue(value)

@OptIn(InternalComposeApi::class)
internal val Composer.P: Int get() = compoundKeyHash
internal val Composer.O: Boolean get() = inserting
internal fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
@OptIn(InternalComposeApi::class)
internal fun Composer.b0() = startReusableNode()
@OptIn(InternalComposeApi::class)
internal fun Composer.k0() = useNode()

/**
 * The factory is cast unchecked to a no-argument function that builds the node.
 */
@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
internal fun Composer.l(factory: Any?) = createNode(factory as () -> Any?)

@OptIn(InternalComposeApi::class)
internal fun Composer.k(local: CompositionLocal<*>): Any? = consume(local)

/** The recompose block of a restart group; setting it registers the block. */
internal var ScopeUpdateScope.d: Any?
    get() = null
    /**
     * The getter always reads null; setting the property only hands the block, cast to (Composer,
     * Int) -> Unit, to updateScope.
     */
    @Suppress("UNCHECKED_CAST")
    set(block) {
        updateScope(block as (Composer, Int) -> Unit)
    }

internal fun MutableIntState.f(): Int = intValue
internal fun MutableIntState.h(value: Int) {
    intValue = value
}

/** Modifier.then. */
internal fun Modifier.d(other: Modifier): Modifier = then(other)

internal fun ComponentActivity.f(): CreationExtras = defaultViewModelCreationExtras
