@file:JvmName("ComposeHelpersKt")

package app.ui.compose

import B2.z_2
import C2.S_2
import C2.Y_2
import C2.Z_2
import C2.a0_2
import C2.n0_2
import C2.q0_2
import C2.s0
import D2.E
import E2.D1_2
import H.A0_2
import H.y0_2
import H.z0_2
import K.X0_2
import K.d0_2
import K.h0_2
import K.o0_2
import K.t0_2
import android.content.Context
import android.graphics.drawable.ColorDrawable
import com.telrevo.iptvqueen.data.db.ChannelEntity
import com.google.android.gms.internal.play_billing.r0_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import n.G_2
import n.J_2
import t.b0_2
import t.c0_2
import t.e0_2
import layout.H_2
import u.B_2
import u.x_2
import activation.A_2


/** Parses a compact date-time such as "20240101120000 +0000" into epoch millis, or 0 when it can't be read. */
fun parseDateTimeMillis(value: String?): Long {
    // text starts empty, so a null value falls through to the length check and returns 0 without
    // any parsing.
    var text = ""
    val compact: String?
    if (value != null) {
        // The value goes through h4.t_2.d0 with " " and "" before it is measured, so the length
        // checks below apply to that result, not to the raw input.
        compact = h4.t_2.d0(value, " ", "")
    } else {
        compact = null
    }
    if (compact != null) {
        text = compact
    }
    val length = text.length
    var millis = 0L
    // Both patterns need 14 characters for yyyyMMddHHmmss, so anything shorter returns 0 at once.
    // Because the epoch itself also parses to 0, callers can't tell "unreadable" from "exactly the
    // epoch".
    if (length < 14) {
        return 0L
    }
    try {
        // Fifteen or more characters take the zone pattern. For example, 14 digits followed by
        // "+0200" (19 characters) is read with that RFC 822 offset rather than with the device
        // zone.
        if (text.length >= 15) {
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared
            // between callers. Locale.US keeps the pattern from depending on the device locale.
            val date: Date? = SimpleDateFormat("yyyyMMddHHmmssZ", Locale.US).parse(text)
            if (date != null) {
                millis = date.time
            }
        } else {
            // Without an offset the time is read as UTC.
            val format: DateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            // Exactly 14 characters lands here. The text goes through h4.m_2.Q0 with 14 before
            // parsing, and the formatter's zone is set to UTC on the line above.
            val date: Date? = format.parse(h4.m_2.Q0(14, text))
            if (date != null) {
                millis = date.time
            }
        }
    } catch (e: Exception) {
    }
    // Any exception thrown while parsing leaves millis at 0, so unparseable text and too-short
    // text give the same result.
    return millis
}

/**
 * Looks id up with getString on whatever J4.l_2.V returns for this composer. The lookup runs on
 * every call, with nothing remembered.
 */
fun stringResource(id: Int, composer: K.p_2): String {
    return J4.l_2.V(composer).getString(id)
}

/**
 * Arrays.copyOf passes getString a fresh array of the same length, so the caller's formatArgs
 * array is not the one spread into the varargs. The arguments keep their order.
 */
fun stringResourceFormatted(id: Int, formatArgs: Array<Any?>, composer: K.p_2): String {
    return J4.l_2.V(composer).getString(id, *Arrays.copyOf(formatArgs, formatArgs.size))
}

/**
 * Draws message and an optional progress value over the ShowLoadingImage skeleton, inside one
 * emitted node. Bit 1 of defaults (value 2) marks progress as defaulted.
 */
fun ShowMessage(message: String, progress: Float?, composer: K.p_2, changed: Int, defaults: Int) {
    var progressValue = progress
    composer.Z(-297486899)
    var dirty: Int
    // Bits 1–2 of dirty describe message. When the caller left those bits (mask 6) clear, 4 is set
    // if composer.f(message) returns true and 2 otherwise. Bits the caller supplied are kept
    // unchanged.
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(message)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val progressDefault = defaults and 2
    // A defaulted progress sets both of its bits (0x30) without calling composer.f. Otherwise 32
    // or 16 is set, the same way as for message.
    if (progressDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.f(progressValue)) 32 else 16
    }
    // Skip when nothing changed since the last composition.
    if ((dirty and 0x13) == 18 && composer.D()) {
        composer.R()
    } else {
        if (progressDefault != 0) {
            // Only a defaulted progress is forced to null here. finalProgress below carries that
            // null into the restart object.
            progressValue = null
        }
        val modifier = W.n_2.g
        val measurePolicy: H_2 = t.o_2.e(W.b_2.g, false)
        val keyHash = composer.P
        val localMap: o0_2 = composer.m()
        val nodeModifier: W.q_2 = W.a_2.d(composer, modifier)
        val constructor: v0.i_2 = v0.j_2.b
        // Node emission pattern used throughout this file: b0, then l(constructor) when composer.O
        // is true or k0 otherwise, then K.d_2.Y sets the measure policy, local map, key hash and
        // modifier. A later p(true) closes the node. In each function these starts and closings
        // stay matched one to one, and so do X or Y groups with p(false), so any edit must keep
        // them paired.
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, v0.j_2.f, measurePolicy)
        K.d_2.Y(composer, v0.j_2.e, localMap)
        val setKeyHash: v0.h_2 = v0.j_2.g
        // The key hash is written only when composer.O is true or the stored slot holds a
        // different value.
        if (composer.O || composer.M() != keyHash) {
            androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        K.d_2.Y(composer, v0.j_2.d, nodeModifier)
        // The skeleton is emitted first and the message content second, in the same node.
        // ShowLoadingImage gets changed 0, and (0|6)&3 = 2, so its own skip check can apply.
        ShowLoadingImage(null, composer, 0)
        // dirty & 0x7e forwards bits 1–6, the message and progress bits, with bit 0 cleared.
        Q1.u_2.g(message, progressValue, null, null, composer, dirty and 0x7e, 12)
        composer.p(true)
    }
    val finalProgress = progressValue
    // When composer.v() returns null nothing is stored. Otherwise scope.d gets an object built
    // from message, the possibly nulled progress, and the original changed and defaults.
    val scope: t0_2? = composer.v()
    if (scope != null) {
        scope.d = C2.f_2(message, finalProgress, changed, defaults, 2)
    }
}

/**
 * Builds a loading placeholder: a row holding a list and a 4-cell grid, both fed from the same
 * remembered drawable and a column count divided by four. It also starts an effect that receives
 * that count and both scroll states.
 */
fun ShowLoadingImage(modifier: W.q_2?, composer: K.p_2, changed: Int) {
    composer.Z(-1742207585)
    val usedModifier: W.q_2?
    if (((changed or 6) and 3) == 2 && composer.D()) {
        composer.R()
        usedModifier = modifier
    } else {
        val defaultModifier = W.n_2.g
        // When S_2.a is true, the function stores a restart object built from the default modifier
        // and returns without emitting any layout.
        if (S_2.a) {
            val earlyScope: t0_2? = composer.v()
            if (earlyScope != null) {
                earlyScope.d = Y_2(defaultModifier, changed, 3)
            }
            return
        }
        // Both states are obtained before the effect and the lists, because all three share them.
        val listState: x_2 = B_2.b(composer)
        val gridState: v.v_2 = v.w_2.a(composer)
        composer.X(-673572921)
        var remembered = composer.M()
        val empty: X_2 = K.l_2.a
        // The K.l_2.a sentinel means this slot holds nothing yet. The value is created once,
        // stored with h0, and handed back by M() on later compositions.
        if (remembered === empty) {
            remembered = K.d_2.O(0)
            composer.h0(remembered)
        }
        val columnCount = remembered as h0_2
        // z_2.f closes the group opened by X(-673572921) and opens the next one, so no p(false)
        // sits between these two remembered slots. The p(false) below closes the second group.
        var rememberedDrawable = z_2.f(composer, false, -673571276)
        if (rememberedDrawable === empty) {
            // The drawable is created once and reused, so both lists and the h(drawable) checks
            // below always see the same instance.
            rememberedDrawable = ColorDrawable(-13948101)
            composer.h0(rememberedDrawable)
        }
        val drawable = rememberedDrawable as ColorDrawable
        composer.p(false)
        val unit = L3.z_2.a
        composer.X(-673568539)
        val statesChanged = composer.f(listState) or composer.f(gridState)
        var rememberedEffect = composer.M()
        // The effect is rebuilt when composer.f reports a change in either scroll state, or when
        // nothing is stored yet.
        if (statesChanged || rememberedEffect === empty) {
            rememberedEffect = a0_2(columnCount, listState, gridState, null)
            composer.h0(rememberedEffect)
        }
        val effect = rememberedEffect as Y3.e_2
        composer.p(false)
        K.d_2.f(composer, effect, unit)
        // Integer division by 4. Worked example: f() returning 10 gives quarter 2, and 3 gives 0.
        val quarter = columnCount.f() / 4
        val fillSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val rowPolicy: c0_2 = b0_2.b(t.j_2.a, W.b_2.p, composer, 0)
        val keyHash = composer.P
        val localMap: o0_2 = composer.m()
        val nodeModifier: W.q_2 = W.a_2.d(composer, fillSize)
        val constructor: v0.i_2 = v0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, v0.j_2.f, rowPolicy)
        K.d_2.Y(composer, v0.j_2.e, localMap)
        val setKeyHash: v0.h_2 = v0.j_2.g
        if (composer.O || composer.M() != keyHash) {
            androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        K.d_2.Y(composer, v0.j_2.d, nodeModifier)
        val rowScope: e0_2 = e0_2.a
        // The list and the grid both get rowScope.b with 1.0F and true, so they are set up the
        // same way apart from their content.
        val weighted: W.q_2 = rowScope.b(defaultModifier, 1.0F, true)
        val fillMax: FillElement = androidx.compose.foundation.layout.c_2.b
        val listModifier: W.q_2 = weighted.d(fillMax)
        composer.X(326006240)
        // List content is rebuilt when h(drawable) or d(quarter) reports a change. The list builds
        // Z_2 from (drawable, quarter), while the grid uses the other constructor form, (quarter,
        // 1, drawable).
        val listInputsChanged = composer.h(drawable) or composer.d(quarter)
        var rememberedList = composer.M()
        if (listInputsChanged || rememberedList === empty) {
            rememberedList = Z_2(drawable, quarter)
            composer.h0(rememberedList)
        }
        val listContent = rememberedList as Y3.c_2
        composer.p(false)
        // Following ShowAsyncImage's defaults rule, 124 sets bits 2–6. So contentPadding,
        // reverseLayout, arrangement, alignment and flingBehavior take their defaults, while
        // modifier, listState and scrollEnabled = false are used as given.
        ShowAsyncImage(listModifier, listState, null, false, null, null, null, false, listContent, composer, 12582912, 124)
        val gridCells = v.a_2(4)
        // The restart object receives this default modifier, not the modifier argument.
        usedModifier = defaultModifier
        val gridModifier: W.q_2 = rowScope.b(usedModifier, 1.0F, true).d(fillMax)
        composer.X(326069615)
        val gridInputsChanged = composer.h(drawable) or composer.d(quarter)
        var rememberedGrid = composer.M()
        if (gridInputsChanged || rememberedGrid === empty) {
            rememberedGrid = Z_2(quarter, 1, drawable)
            composer.h0(rememberedGrid)
        }
        val gridContent = rememberedGrid as Y3.c_2
        composer.p(false)
        android.support.v4.media.session.b_2.f(gridCells, gridModifier, gridState, null, false, null, null, null, false,
            gridContent, composer, 100663296, 248)
        // Closes the row node opened by b0 above.
        composer.p(true)
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        scope.d = Y_2(usedModifier, changed, 3)
    }
}

/**
 * Emits a row of three 14-unit dots whose alpha is animated from one shared transition.
 */
fun ShowLoadingDots(changed: Int, composer: K.p_2) {
    composer.Z(1270161891)
    // The skip is considered only when changed is exactly 0. Any nonzero changed value runs the
    // body.
    if (changed == 0 && composer.D()) {
        composer.R()
    } else {
        val transition: J_2 = n.e_2.m("loadingDots", composer, 0)
        val dotSize = 14f
        // The gap between dots equals the dot size, 14.
        val spacing = t.g_2(dotSize)
        val modifier = W.n_2.g
        val rowPolicy: c0_2 = b0_2.b(spacing, W.b_2.p, composer, 6)
        val keyHash = composer.P
        val localMap: o0_2 = composer.m()
        val nodeModifier: W.q_2 = W.a_2.d(composer, modifier)
        val constructor: v0.i_2 = v0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, v0.j_2.f, rowPolicy)
        K.d_2.Y(composer, v0.j_2.e, localMap)
        val setKeyHash: v0.h_2 = v0.j_2.g
        if (composer.O || composer.M() != keyHash) {
            androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        K.d_2.Y(composer, v0.j_2.d, nodeModifier)
        // The loop runs inside its own group, which the p(false) after it closes.
        composer.X(-364195534)
        // Three dots whose alpha animations are staggered by 180 ms.
        for (index in 0 until 3) {
            // Worked values: for index 0, 1 and 2, the second argument to n.e_2.o is 0, 180 and
            // 360, with 600 as the first. The initial value is 0.2F. Each dot's label is derived
            // from its index and "dot", so the three animations are told apart.
            val alpha: G_2 = n.e_2.e(transition, 0.2F, n.e_2.l(n.e_2.o(600, index * 180, null, 4), 2, 0L, 4),
                androidx.media3.common.util.a_2.i(index, "dot"), composer, 0)
            // Each dot gets the 14-unit size, the y.e_2.a shape through n0.c_2.h, and a background
            // of N2.b_2.e with the current alpha.i.value as its alpha. That value is read during
            // composition.
            t.o_2.a(androidx.compose.foundation.a_2.b(n0.c_2.h(androidx.compose.foundation.layout.c_2.k(modifier, dotSize),
                y.e_2.a), d0.w_2.c(N2.b_2.e, (alpha.i.value as Number).toFloat()), d0.O_2.a), composer, 0)
        }
        composer.p(false)
        composer.p(true)
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        // The restart object needs only changed, since this function takes no other arguments.
        scope.d = B2.b_2(changed, 13)
    }
}

/**
 * Renders one channel as a clickable row showing its name. A remembered focused flag switches the
 * background, border width (2 or 1) and border colour.
 */
fun ShowChannelItem(
    channel: ChannelEntity,
    onClick: () -> Any?,
    onFocus: () -> Any?,
    modifier: W.q_2,
    composer: K.p_2,
    changed: Int
) {
    composer.Z(-1836984433)
    var dirty: Int
    // Each of the four arguments gets a two-bit pattern: channel 4/2, onClick 32/16, onFocus
    // 256/128 and modifier 2048/1024. Bits the caller already supplied are kept.
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(channel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(onClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.h(onFocus)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.f(modifier)) 2048 else 1024
    }
    // 0x493 selects bits 0, 1, 4, 7 and 10, and 1170 = 2+16+128+1024. So the skip needs every
    // argument in its "unchanged" pattern and bit 0 clear.
    if ((dirty and 0x493) == 1170 && composer.D()) {
        composer.R()
    } else {
        composer.X(-1004668)
        var remembered = composer.M()
        val empty: X_2 = K.l_2.a
        if (remembered === empty) {
            // focused starts as false and lives in this slot across recompositions. It is passed
            // into the focus handler built below.
            remembered = K.d_2.Q(false, K.X_2.l)
            composer.h0(remembered)
        }
        val focused = remembered as d0_2
        composer.p(false)
        val sized: W.q_2 = androidx.compose.foundation.layout.c_2.n(modifier, C2.r0_2.a(composer).e(420, 0.46F, 220))
        val radius = 8f
        // Focused items get a lighter background and a thicker, highlighted border.
        val bordered: W.q_2 = b4.a_2.o(androidx.compose.foundation.a_2.b(n0.c_2.h(sized, y.e_2.a(radius)),
            if (focused.value as Boolean) N2.b_2.o else N2.b_2.n, d0.O_2.a),
            if (focused.value as Boolean) 2f else 1f,
            if (focused.value as Boolean) N2.b_2.t else N2.b_2.p, y.e_2.a(radius))
        composer.X(-964860)
        // 0x380 covers onFocus's bits, and 256 is the pattern composer.h sets on a change. Worked
        // example: h(onFocus) true gives 256, so the handler is rebuilt; false gives 128, so the
        // stored handler is kept.
        val onFocusChanged = (dirty and 0x380) == 256
        var rememberedFocus = composer.M()
        if (onFocusChanged || rememberedFocus === empty) {
            rememberedFocus = C2.i_2(onFocus, focused, 5)
            composer.h0(rememberedFocus)
        }
        val focusHandler = rememberedFocus as Y3.c_2
        composer.p(false)
        // The focus handler wraps the bordered modifier before the clickable call, and the padding
        // is applied to the clickable result last.
        val clickable: W.q_2 = androidx.compose.foundation.a_2.g(7, androidx.compose.ui.focus.a_2.c(bordered, focusHandler),
            onClick, null, false)
        val gap = 10f
        val padded: W.q_2 = androidx.compose.foundation.layout.a_2.i(clickable, 12f, gap)
        val centerVertically: W.h_2 = W.b_2.q
        // Row children are spaced by gap (10) and centred vertically, with 54 passed as the
        // changed bits.
        val rowPolicy: c0_2 = z_2.m(gap, centerVertically, composer, 54)
        val keyHash = composer.P
        val localMap: o0_2 = composer.m()
        val nodeModifier: W.q_2 = W.a_2.d(composer, padded)
        val constructor: v0.i_2 = v0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, v0.j_2.f, rowPolicy)
        K.d_2.Y(composer, v0.j_2.e, localMap)
        val setKeyHash: v0.h_2 = v0.j_2.g
        if (composer.O || composer.M() != keyHash) {
            androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        K.d_2.Y(composer, v0.j_2.d, nodeModifier)
        val name = channel.name
        // The text style comes from the h field of the z0_2 value read through composer.k(A0_2.a).
        val titleStyle: E0.J_2 = (composer.k(A0_2.a) as z0_2).h
        val textColor = N2.b_2.h
        y0_2.b(name, androidx.compose.foundation.layout.c_2.d(W.n_2.g, 1.0F), textColor, 0L, null, null, null, 0L, null,
            null, 0L, 2, false, 1, 0, null, titleStyle, composer, 432, 3120, 55288)
        composer.p(true)
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        // The restart object captures all four arguments plus the caller's changed bits.
        scope.d = F2.x_2(channel, onClick, onFocus, modifier, changed)
    }
}

/**
 * Search screen with two panes: on the left, the query field with the on-screen keyboard bound to
 * the search model's edit methods; on the right, a status line and a focusable results list. It
 * also runs effects that tie the query, results, focus and selected channel to the two view
 * models.
 */
fun ShowSearchScreen(
    searchViewModel: J2.k_2?,
    channelViewModel: D1_2?,
    onPlayChannel: Y3.c_2,
    onBack: Y3.a_2,
    composer: K.p_2,
    changed: Int
) {
    composer.Z(1227718028)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Neither view-model argument is compared. When the caller leaves their bits clear, the
        // "unchanged" pattern (2, then 0x10) is always set.
        dirty = changed or 2
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.h(onPlayChannel)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.h(onBack)) 2048 else 1024
    }
    var searchModel: J2.k_2?
    var channelModel: D1_2?
    if ((dirty and 0x493) == 1170 && composer.D()) {
        composer.R()
        searchModel = searchViewModel
        channelModel = channelViewModel
    } else {
        composer.T()
        val finalDirty: Int
        // With bit 0 of changed set and composer.B() false, the passed models are kept and their
        // dirty bits cleared.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.R()
            searchModel = searchViewModel
            channelModel = channelViewModel
            finalDirty = dirty and 0x7e.inv()
        } else {
            // On this branch both models come from the ViewModelStoreOwner lookup, and the
            // searchViewModel and channelViewModel arguments are not read.
            composer.Y(1729797275)
            val owner: androidx.lifecycle.e0_2? = w1.b_2.a(composer)
            // A missing owner throws IllegalStateException with the message below, before any
            // layout is emitted.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            // Extras come from the owner when it is a j_2. Otherwise v1.a_2.b is used.
            val extras: E1.r_2 = if (owner is androidx.lifecycle.j_2) (owner as c.m_2).f() else v1.a_2.b
            val searchInstance: androidx.lifecycle.Z_2 = a.a_2.S(Z3.w_2.a(J2.k_2::class.java), owner, null, extras, composer)
            composer.p(false)
            searchModel = searchInstance as J2.k_2
            composer.Y(1729797275)
            val channelOwner: androidx.lifecycle.e0_2? = w1.b_2.a(composer)
            if (channelOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val channelExtras: E1.r_2 =
                if (channelOwner is androidx.lifecycle.j_2) (channelOwner as c.m_2).f() else v1.a_2.b
            val channelInstance: androidx.lifecycle.Z_2 =
                a.a_2.S(Z3.w_2.a(D1_2::class.java), channelOwner, null, channelExtras, composer)
            composer.p(false)
            channelModel = channelInstance as D1_2
            // Clearing 0x7e drops the bits of both models. Worked example: 1170 & ~0x7e = 1152,
            // which leaves only onPlayChannel's 128 and onBack's 1024.
            finalDirty = dirty and 0x7e.inv()
        }
        composer.q()
        // The !! throws NullPointerException if searchModel is null, which can only happen on the
        // branch that keeps the argument.
        val queryState: X0_2 = K.d_2.y(searchModel!!.d, composer)
        val caretState: X0_2 = K.d_2.y(searchModel.e, composer)
        val resultsState: d0_2 = K.d_2.y(searchModel.g, composer)
        val focusHost = composer.k(C2.X_2.a) as C2.W_2
        composer.X(1240746592)
        var remembered = composer.M()
        val empty: X_2 = K.l_2.a
        val policy = K.X_2.l
        if (remembered === empty) {
            remembered = K.d_2.Q(null, policy)
            composer.h0(remembered)
        }
        // The selected channel, the highlighted channel and a selection time (starting at 0L) are
        // kept in three remembered holders.
        val selectedChannel = remembered as d0_2
        var rememberedHighlight = z_2.f(composer, false, 1240784279)
        if (rememberedHighlight === empty) {
            rememberedHighlight = K.d_2.Q(null, policy)
            composer.h0(rememberedHighlight)
        }
        val highlightedChannel = rememberedHighlight as d0_2
        var rememberedTime = z_2.f(composer, false, 1240789294)
        if (rememberedTime === empty) {
            rememberedTime = K.d_2.Q(0L, policy)
            composer.h0(rememberedTime)
        }
        val selectionTime = rememberedTime as d0_2
        composer.p(false)
        // selectedId is null while nothing is selected.
        val selected = selectedChannel.value as ChannelEntity?
        val selectedId: Long? = if (selected != null) selected.id else null
        composer.X(1240826231)
        val channelModelChanged = composer.h(channelModel)
        var rememberedLoad = composer.M()
        if (channelModelChanged || rememberedLoad === empty) {
            // The load effect is rebuilt when h(channelModel) reports a change. It gets the
            // selectedChannel and selectionTime holders themselves, not their current values.
            rememberedLoad = J2.d_2(channelModel, selectedChannel, selectionTime, null)
            composer.h0(rememberedLoad)
        }
        val loadEffect = rememberedLoad as Y3.e_2
        composer.p(false)
        // The effect is handed over together with selectedId, so the id, rather than the channel
        // object, is the value that accompanies it.
        K.d_2.f(composer, loadEffect, selectedId)
        val focusRequesters: List<*> = n0_2.f(composer)
        composer.X(1240843372)
        val rememberedKeyboardFocus = composer.M()
        val keyboardFocus = (if (rememberedKeyboardFocus === empty) androidx.media3.common.util.a_2.f(composer)
            else rememberedKeyboardFocus) as b0.p_2
        composer.p(false)
        // firstKeyFocus applies M3.n_2.A0 to focusRequesters and then again to that result taken
        // as a list.
        val firstKeyFocus = M3.n_2.A0(M3.n_2.A0(focusRequesters) as List<*>) as b0.p_2
        composer.X(1240846476)
        val rememberedResultsFocus = composer.M()
        val resultsFocus = (if (rememberedResultsFocus === empty) androidx.media3.common.util.a_2.f(composer)
            else rememberedResultsFocus) as b0.p_2
        var rememberedTrigger = z_2.f(composer, false, 1240850893)
        if (rememberedTrigger === empty) {
            rememberedTrigger = K.d_2.Q(0, policy)
            composer.h0(rememberedTrigger)
        }
        // focusResultsTrigger and queryChangeCount are integer holders starting at 0.
        // resultsFocused starts at false.
        val focusResultsTrigger = rememberedTrigger as d0_2
        var rememberedCounter = z_2.f(composer, false, 1240855565)
        if (rememberedCounter === empty) {
            rememberedCounter = K.d_2.Q(0, policy)
            composer.h0(rememberedCounter)
        }
        val queryChangeCount = rememberedCounter as d0_2
        var rememberedFocused = z_2.f(composer, false, 1240860049)
        if (rememberedFocused === empty) {
            rememberedFocused = K.d_2.Q(false, policy)
            composer.h0(rememberedFocused)
        }
        val resultsFocused = rememberedFocused as d0_2
        composer.p(false)
        val queryCounter: Int = (queryChangeCount.value as Number).toInt()
        composer.X(1240900514)
        val resultsChanged = composer.f(resultsState)
        var rememberedQueryEffect = composer.M()
        if (resultsChanged || rememberedQueryEffect === empty) {
            // Rebuilt when composer.f(resultsState) reports a change. The same queryChangeCount
            // holder is captured by onQueryChange below, which ties keyboard edits to this
            // effect's accompanying value.
            rememberedQueryEffect = J2.f_2(queryChangeCount, resultsState, null, resultsFocus)
            composer.h0(rememberedQueryEffect)
        }
        val queryEffect = rememberedQueryEffect as Y3.e_2
        composer.p(false)
        K.d_2.f(composer, queryEffect, queryCounter)
        val triggerValue: Int = (focusResultsTrigger.value as Number).toInt()
        composer.X(1240921492)
        val resultsChangedAgain = composer.f(resultsState)
        var rememberedFocusEffect = composer.M()
        if (resultsChangedAgain || rememberedFocusEffect === empty) {
            // Mirrors the query effect, but uses focusResultsTrigger, which onFocusResults below
            // also captures.
            rememberedFocusEffect = J2.g_2(focusResultsTrigger, resultsState, null, resultsFocus)
            composer.h0(rememberedFocusEffect)
        }
        val focusEffect = rememberedFocusEffect as Y3.e_2
        composer.p(false)
        K.d_2.f(composer, focusEffect, triggerValue)
        val unit = L3.z_2.a
        composer.X(1240956311)
        val searchModelChanged = composer.h(searchModel)
        var rememberedDispose = composer.M()
        if (searchModelChanged || rememberedDispose === empty) {
            // Built from searchModel, rebuilt when the model changes, and handed to K.d_2.c along
            // with unit.
            rememberedDispose = J2.a_2(searchModel, 0)
            composer.h0(rememberedDispose)
        }
        val disposeEffect = rememberedDispose as Y3.c_2
        composer.p(false)
        K.d_2.c(unit, disposeEffect, composer)
        composer.X(1240958152)
        // 0x1c00 covers onBack's bits. 2048 is the pattern set when composer.h(onBack) reports a
        // change; 1024 keeps the stored action.
        val backChanged = (finalDirty and 0x1c00) == 2048
        var rememberedBack = composer.M()
        if (backChanged || rememberedBack === empty) {
            rememberedBack = D2.d_2(onBack, 11)
            composer.h0(rememberedBack)
        }
        val backAction = rememberedBack as Y3.a_2
        composer.p(false)
        // This handler gets false and trailing arguments 0 and 1. The results handler below gets
        // resultsFocusedValue with 48 and 0.
        android.support.v4.media.session.b_2.b(false, backAction, composer, 0, 1)
        val resultsFocusedValue = resultsFocused.value as Boolean
        composer.X(1240979910)
        var rememberedResultsBack = composer.M()
        if (rememberedResultsBack === empty) {
            // resultsBack is created once with no input check. It captures only keyboardFocus,
            // which also comes from a remembered slot.
            rememberedResultsBack = C2.x_2(6, keyboardFocus)
            composer.h0(rememberedResultsBack)
        }
        val resultsBack = rememberedResultsBack as Y3.a_2
        composer.p(false)
        // While the results have focus, back returns focus to the keyboard.
        android.support.v4.media.session.b_2.b(resultsFocusedValue, resultsBack, composer, 48, 0)
        val modifier = W.n_2.g
        val background: W.q_2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, N2.b_2.m, d0.O_2.a)
        val dimens: s0 = C2.r0_2.a(composer)
        val gap = 28f
        // Both paddings scale by the same factor from C2.r0_2.a(composer).d. Worked example: with
        // d = 1.5 they become 42 (28 × 1.5) and 36 (24 × 1.5).
        val padded: W.q_2 = androidx.compose.foundation.layout.a_2.i(background, dimens.d * gap, 24 * C2.r0_2.a(composer).d)
        val rowPolicy: c0_2 = b0_2.b(t.g_2(gap), W.b_2.p, composer, 6)
        val rowKeyHash = composer.P
        val rowLocalMap: o0_2 = composer.m()
        val rowModifier: W.q_2 = W.a_2.d(composer, padded)
        val constructor: v0.i_2 = v0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy: v0.h_2 = v0.j_2.f
        K.d_2.Y(composer, setMeasurePolicy, rowPolicy)
        val setLocalMap: v0.h_2 = v0.j_2.e
        K.d_2.Y(composer, setLocalMap, rowLocalMap)
        val setKeyHash: v0.h_2 = v0.j_2.g
        if (composer.O || composer.M() != rowKeyHash) {
            androidx.media3.common.util.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier: v0.h_2 = v0.j_2.d
        K.d_2.Y(composer, setModifier, rowModifier)
        // Search field and on-screen keyboard.
        val keyboardModifier: W.q_2 = androidx.compose.foundation.layout.c_2.n(modifier, n0_2.e(composer))
        val top: t.d_2 = t.j_2.c
        val start: W.g_2 = W.b_2.s
        val inputPolicy: t.w_2 = t.u_2.a(top, start, composer, 0)
        val inputKeyHash = composer.P
        val inputLocalMap: o0_2 = composer.m()
        val inputModifier: W.q_2 = W.a_2.d(composer, keyboardModifier)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, setMeasurePolicy, inputPolicy)
        K.d_2.Y(composer, setLocalMap, inputLocalMap)
        if (composer.O || composer.M() != inputKeyHash) {
            androidx.media3.common.util.a_2.s(inputKeyHash, composer, inputKeyHash, setKeyHash)
        }
        K.d_2.Y(composer, setModifier, inputModifier)
        val queryText = queryState.value as String
        val caret = (caretState.value as Number).toInt()
        val hint = stringResource(2131624210, composer)
        composer.X(1596163156)
        val modelChangedForQuery = composer.h(searchModel)
        var rememberedQueryChange = composer.M()
        if (modelChangedForQuery || rememberedQueryChange === empty) {
            // onQueryChange captures the model and queryChangeCount, and is rebuilt only when
            // h(searchModel) reports a change.
            rememberedQueryChange = C2.d_2(searchModel, 5, queryChangeCount)
            composer.h0(rememberedQueryChange)
        }
        val onQueryChange = rememberedQueryChange as Y3.c_2
        composer.p(false)
        composer.X(1596160606)
        val requestersChanged = composer.h(focusRequesters)
        var rememberedMoveDown = composer.M()
        if (requestersChanged || rememberedMoveDown === empty) {
            // onMoveDown is built from the same focusRequesters list the keyboard receives.
            rememberedMoveDown = J2.b_2(focusRequesters, 0)
            composer.h0(rememberedMoveDown)
        }
        val onMoveDown = rememberedMoveDown as Y3.a_2
        composer.p(false)
        n0_2.c(queryText, caret, hint, onQueryChange, keyboardFocus, onMoveDown, null, composer, 24576)
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16 * C2.r0_2.a(composer).d))
        composer.X(1596171543)
        val appendChanged = composer.h(searchModel)
        var rememberedAppend = composer.M()
        if (appendChanged || rememberedAppend === empty) {
            // Each of these five slots holds a function reference bound to searchModel by name and
            // JVM descriptor. Each is rebuilt when h(searchModel) reports a change, so a new model
            // instance never keeps callbacks bound to the old one.
            rememberedAppend = E(1, searchModel, J2.k_2::class.java, "append", "append(Ljava/lang/String;)V", 0, 5)
            composer.h0(rememberedAppend)
        }
        val append = rememberedAppend as Z3.i_2
        composer.p(false)
        composer.X(1596172890)
        val backspaceChanged = composer.h(searchModel)
        var rememberedBackspace = composer.M()
        if (backspaceChanged || rememberedBackspace === empty) {
            rememberedBackspace = J2.h_2(0, searchModel, J2.k_2::class.java, "backspace", "backspace()V", 0, 0)
            composer.h0(rememberedBackspace)
        }
        val backspace = rememberedBackspace as Z3.i_2
        composer.p(false)
        composer.X(1596174198)
        val clearChanged = composer.h(searchModel)
        var rememberedClear = composer.M()
        if (clearChanged || rememberedClear === empty) {
            rememberedClear = J2.h_2(0, searchModel, J2.k_2::class.java, "clear", "clear()V", 0, 1)
            composer.h0(rememberedClear)
        }
        val clear = rememberedClear as Z3.i_2
        composer.p(false)
        composer.X(1596175514)
        val caretLeftChanged = composer.h(searchModel)
        var rememberedCaretLeft = composer.M()
        if (caretLeftChanged || rememberedCaretLeft === empty) {
            rememberedCaretLeft = J2.h_2(0, searchModel, J2.k_2::class.java, "caretLeft", "caretLeft()V", 0, 2)
            composer.h0(rememberedCaretLeft)
        }
        val caretLeft = rememberedCaretLeft as Z3.i_2
        composer.p(false)
        composer.X(1596176987)
        val caretRightChanged = composer.h(searchModel)
        var rememberedCaretRight = composer.M()
        if (caretRightChanged || rememberedCaretRight === empty) {
            rememberedCaretRight = J2.h_2(0, searchModel, J2.k_2::class.java, "caretRight", "caretRight()V", 0, 3)
            composer.h0(rememberedCaretRight)
        }
        val caretRight = rememberedCaretRight as Z3.i_2
        composer.p(false)
        // The casts follow the descriptors: append takes a String and so becomes a one-argument
        // Y3.c_2, while the four "()V" methods become no-argument Y3.a_2 values.
        val onAppend = append as Y3.c_2
        val onBackspace = backspace as Y3.a_2
        val onClear = clear as Y3.a_2
        val onCaretLeft = caretLeft as Y3.a_2
        val onCaretRight = caretRight as Y3.a_2
        composer.X(1596187460)
        var rememberedFocusResults = composer.M()
        if (rememberedFocusResults === empty) {
            // Stored once with no input check. It captures only the remembered focusResultsTrigger
            // holder, which stays the same object across compositions.
            rememberedFocusResults = F2.f_2(focusResultsTrigger, 20)
            composer.h0(rememberedFocusResults)
        }
        val onFocusResults = rememberedFocusResults as Y3.a_2
        composer.p(false)
        n0_2.b(focusRequesters, onAppend, onBackspace, onClear, onCaretLeft, onCaretRight, onFocusResults, keyboardFocus,
            composer, 14155776, 0)
        // Closes the keyboard column. The outer row stays open until the end of the body.
        composer.p(true)
        // Status line and result list.
        val fillMax: FillElement = androidx.compose.foundation.layout.c_2.b
        val resultsPolicy: t.w_2 = t.u_2.a(top, start, composer, 0)
        val resultsKeyHash = composer.P
        val resultsLocalMap: o0_2 = composer.m()
        val resultsModifier: W.q_2 = W.a_2.d(composer, fillMax)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, setMeasurePolicy, resultsPolicy)
        K.d_2.Y(composer, setLocalMap, resultsLocalMap)
        if (composer.O || composer.M() != resultsKeyHash) {
            androidx.media3.common.util.a_2.s(resultsKeyHash, composer, resultsKeyHash, setKeyHash)
        }
        K.d_2.Y(composer, setModifier, resultsModifier)
        val status: String
        // Priority order: if h4.m_2.u0 is true for the query, the first string is used; otherwise
        // an empty result list uses the second; otherwise the plural count is shown. The query
        // test comes first, so a stale non-empty result list is not counted while that test holds.
        if (h4.m_2.u0(queryState.value as String)) {
            composer.X(1596213393)
            status = stringResource(2131624208, composer)
            composer.p(false)
        } else if ((resultsState.value as List<*>).isEmpty()) {
            composer.X(1596215895)
            status = stringResource(2131624209, composer)
            composer.p(false)
        } else {
            composer.X(1596218183)
            // The count is passed as both the plural quantity and the format argument. Worked
            // example: 12 results select the quantity form for 12 and fill in 12.
            status = (resultsState.value as List<*>).size.let { J4.l_2.V(composer).getQuantityString(com.telrevo.iptvqueen.R.plurals.channel_search_results, it, it) }
            composer.p(false)
        }
        val statusStyle: E0.J_2 = (composer.k(A0_2.a) as z0_2).k
        val statusColor = N2.b_2.i
        val small = 4f
        // The status text gets padding of 4 and 10 on the plain modifier, with the secondary
        // colour N2.b_2.i.
        y0_2.b(status, androidx.compose.foundation.layout.a_2.l(modifier, small, 0.0F, 0.0F, 10f, 6), statusColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 384, 0, 65528)
        val focusable: W.q_2 = androidx.compose.foundation.e_2.a(modifier)
        composer.X(1596243592)
        var rememberedResultsFocusChange = composer.M()
        if (rememberedResultsFocusChange === empty) {
            // Built from resultsFocused, the holder whose value switches the results back handler
            // above. It is stored once with no input check.
            rememberedResultsFocusChange = G2.j_2(resultsFocused, 13)
            composer.h0(rememberedResultsFocusChange)
        }
        val onResultsFocus = rememberedResultsFocusChange as Y3.c_2
        composer.p(false)
        val focusModifier: W.q_2 = androidx.compose.ui.focus.a_2.c(focusable, onResultsFocus)
        val spacing = t.g_2(small)
        composer.X(1596248849)
        val contentChanged = composer.f(resultsState) or composer.f(firstKeyFocus) or composer.f(focusHost) or
            // (finalDirty & 0x380) == 256 is onPlayChannel's "changed" pattern. The list content
            // is also rebuilt when the results state, firstKeyFocus, focusHost or the model
            // reports a change.
            composer.h(searchModel) or ((finalDirty and 0x380) == 256)
        var rememberedList = composer.M()
        if (contentChanged || rememberedList === empty) {
            // The list content receives selectedChannel, the same holder that selectedId and the
            // load effect above read.
            val listContent = J2.c_2(resultsState, firstKeyFocus, resultsFocus, focusHost, searchModel, onPlayChannel,
                highlightedChannel, selectedChannel)
            composer.h0(listContent)
            rememberedList = listContent
        }
        val resultsContent = rememberedList as Y3.c_2
        composer.p(false)
        // Defaults 238 sets bits 1, 2, 3, 5, 6 and 7. So listState and the other options take
        // their defaults, while the modifier and arrangement (the 4-unit spacing) are used as
        // given.
        ShowAsyncImage(focusModifier, null, null, false, spacing, null, null, false, resultsContent, composer, 24576, 238)
        composer.p(true)
        // The first p(true) closes the results column and the second closes the outer row.
        composer.p(true)
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        // The restart object receives the models actually used, which may have come from the owner
        // lookup rather than from the arguments.
        scope.d = F2.x_2(searchModel, channelModel, onPlayChannel, onBack, changed, 2)
    }
}

/**
 * Shows a full-size background box and hands finished and onFinished to an effect. The box itself
 * never reads finished.
 */
fun ShowFinishedDialog(finished: Boolean, onFinished: () -> Any?, composer: K.p_2, changed: Int) {
    composer.Z(-655419904)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(finished)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(onFinished)) 32 else 16
    }
    // The same 18 test as in ShowMessage: finished in bits 1–2 (4 or 2) and onFinished in bits 4–5
    // (32 or 16).
    if ((dirty and 0x13) == 18 && composer.D()) {
        composer.R()
    } else {
        composer.X(114437041)
        var remembered = composer.M()
        val empty: X_2 = K.l_2.a
        if (remembered === empty) {
            remembered = K.d_2.Q(false, K.X_2.l)
            composer.h0(remembered)
        }
        // minimumShown starts as false and is handed to both effects below.
        val minimumShown = remembered as d0_2
        composer.p(false)
        val unit = L3.z_2.a
        composer.X(114439030)
        var rememberedDelay = composer.M()
        if (rememberedDelay === empty) {
            // Stored once with no input check, and handed to K.d_2.f with unit.
            rememberedDelay = M2.c_2(minimumShown, null)
            composer.h0(rememberedDelay)
        }
        val delayEffect = rememberedDelay as Y3.e_2
        composer.p(false)
        K.d_2.f(composer, delayEffect, unit)
        val finishedKey: Boolean = finished
        val shown = minimumShown.value as Boolean
        composer.X(114442696)
        // The effect is rebuilt when either argument reports a change. Worked example: g(finished)
        // true gives dirty & 0xe = 4, and h(onFinished) true gives dirty & 0x70 = 32.
        val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var rememberedFinish = composer.M()
        if (inputsChanged || rememberedFinish === empty) {
            rememberedFinish = M2.d_2(finished, onFinished, minimumShown, null)
            composer.h0(rememberedFinish)
        }
        val finishEffect = rememberedFinish as Y3.e_2
        composer.p(false)
        // K.d_2.g receives finished and the current minimumShown value ahead of the effect.
        K.d_2.g(finishedKey, shown, finishEffect, composer)
        t.c_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, N2.b_2.a, d0.O_2.a),
            W.b_2.k, false, M2.b_2.a, composer, 3126, 4)
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        // Only the two arguments and changed are captured.
        scope.d = E2.o_2(finished, onFinished, changed, 1)
    }
}

/**
 * Status screen: a title and body chosen from the trial, licence and device flags, a framed QR
 * code, two labelled info lines from the context, and a hint that shows only when neither of the
 * first two device notices is active.
 */
fun ShowStatusScreen(
    device: w2.m_2?,
    trialActive: Boolean,
    licenceActive: Boolean,
    composer: K.p_2,
    changed: Int
) {
    composer.Z(-1905664367)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(device)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.g(trialActive)) 32 else 16
    }
    // The licenceActive bits (256 or 128) are computed only inside this condition and are not
    // stored in dirty. 0x93 selects bits 0, 1, 4 and 7, and 146 = 2+16+128.
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.g(licenceActive)) 256 else 128) else dirty) and 0x93) == 146
        && composer.D()
    ) {
        composer.R()
    } else {
        // message is null when device is null, and hasMessage also requires h4.m_2.u0 to be false
        // for it.
        val message: String? = if (device != null) device.d else null
        val hasMessage = message != null && !h4.m_2.u0(message)
        val showFirstNotice = device != null && device.k
        val showSecondNotice = !showFirstNotice && device != null && device.l
        // The three notices are mutually exclusive: the second needs the first off, and the third
        // needs both off. A null device can still show the third when licenceActive is true.
        val showThirdNotice = !showFirstNotice && !showSecondNotice && (licenceActive || device != null && device.n)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        composer.X(-584203813)
        val contextChanged = composer.f(context)
        var remembered = composer.M()
        val empty: X_2 = K.l_2.a
        if (contextChanged || remembered === empty) {
            // The QR content and the two info strings are each recomputed only when
            // composer.f(context) reports a change. Each may be null.
            remembered = A_2.g(context)
            composer.h0(remembered)
        }
        val qrContent = remembered as String?
        composer.p(false)
        composer.X(-584201631)
        val contextChangedForPrimary = composer.f(context)
        var rememberedPrimary = composer.M()
        if (contextChangedForPrimary || rememberedPrimary === empty) {
            rememberedPrimary = A_2.e(context)
            composer.h0(rememberedPrimary)
        }
        val primaryInfo = rememberedPrimary as String?
        composer.p(false)
        composer.X(-584199392)
        val contextChangedForSecondary = composer.f(context)
        var rememberedSecondary = composer.M()
        if (contextChangedForSecondary || rememberedSecondary === empty) {
            rememberedSecondary = A_2.a(context, A_2.i(context))
            composer.h0(rememberedSecondary)
        }
        val secondaryInfo = rememberedSecondary as String?
        composer.p(false)
        val modifier = W.n_2.g
        val fillSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val backgroundColor = N2.b_2.a
        val rectangle: f3.g_2 = d0.O_2.a
        // The outer box fills the screen with background N2.b_2.a and 56 of padding, and aligns
        // its child with W.b_2.k.
        val outer: W.q_2 = androidx.compose.foundation.layout.a_2.h(
            androidx.compose.foundation.a_2.b(fillSize, backgroundColor, rectangle), 56f)
        val boxPolicy: H_2 = t.o_2.e(W.b_2.k, false)
        val boxKeyHash = composer.P
        val boxLocalMap: o0_2 = composer.m()
        val boxModifier: W.q_2 = W.a_2.d(composer, outer)
        val constructor: v0.i_2 = v0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy: v0.h_2 = v0.j_2.f
        K.d_2.Y(composer, setMeasurePolicy, boxPolicy)
        val setLocalMap: v0.h_2 = v0.j_2.e
        K.d_2.Y(composer, setLocalMap, boxLocalMap)
        val setKeyHash: v0.h_2 = v0.j_2.g
        if (composer.O || composer.M() != boxKeyHash) {
            androidx.media3.common.util.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier: v0.h_2 = v0.j_2.d
        K.d_2.Y(composer, setModifier, boxModifier)
        val centerHorizontally: W.g_2 = W.b_2.t
        val columnPolicy: t.w_2 = t.u_2.a(t.j_2.d, centerHorizontally, composer, 54)
        val columnKeyHash = composer.P
        val columnLocalMap: o0_2 = composer.m()
        val columnModifier: W.q_2 = W.a_2.d(composer, modifier)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, setMeasurePolicy, columnPolicy)
        K.d_2.Y(composer, setLocalMap, columnLocalMap)
        if (composer.O || composer.M() != columnKeyHash) {
            androidx.media3.common.util.a_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        K.d_2.Y(composer, setModifier, columnModifier)
        val typography: Y0 = A0_2.a
        // Both colours come from typography styles: the first from the h style and the second from
        // the g style.
        val primaryColor = (composer.k(typography) as z0_2).h.a.b
        val secondaryColor = (composer.k(typography) as z0_2).g.a.b
        val spacing = 8f
        s2.a_2.b(96f, 72f, primaryColor, secondaryColor, 26f, null, 0.0F, 0.0F, spacing, 4f, composer, 905994294, 224)
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 32f))
        // trialActive outranks every notice, and hasMessage is checked only after all three
        // notices. Worked example: device null, trial false, licence true means no first or second
        // notice, so the third notice's title is used.
        val title = stringResource(
            when {
                trialActive -> 2131624073
                showFirstNotice -> 2131624071
                showSecondNotice -> 2131624077
                showThirdNotice -> 2131624075
                hasMessage -> 2131624198
                else -> 2131624285
            }, composer
        )
        val titleStyle: E0.J_2 = (composer.k(typography) as z0_2).f
        val white = d0.w_2.c
        y0_2.b(title, null, white, 0L, null, null, null, 0L, null, P0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle,
            composer, 384, 0, 65018)
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        // The body has no hasMessage case, so a device message changes only the title and the body
        // falls back to the last string.
        val body = stringResource(
            when {
                trialActive -> 2131624072
                showFirstNotice -> 2131624070
                showSecondNotice -> 2131624076
                showThirdNotice -> 2131624074
                else -> 2131624284
            }, composer
        )
        val bodyStyle: E0.J_2 = (composer.k(typography) as z0_2).k
        val secondaryText = N2.b_2.i
        y0_2.b(body, androidx.compose.foundation.layout.c_2.n(modifier, 320f), secondaryText, 0L, null, null, null, 0L,
            null, P0.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 432, 0, 65016)
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 28f))
        val centerVertically: W.h_2 = W.b_2.q
        val rowPolicy: c0_2 = b0_2.b(t.j_2.a, centerVertically, composer, 48)
        val rowKeyHash = composer.P
        val rowLocalMap: o0_2 = composer.m()
        val rowModifier: W.q_2 = W.a_2.d(composer, modifier)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, setMeasurePolicy, rowPolicy)
        K.d_2.Y(composer, setLocalMap, rowLocalMap)
        if (composer.O || composer.M() != rowKeyHash) {
            androidx.media3.common.util.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        K.d_2.Y(composer, setModifier, rowModifier)
        val accent = N2.b_2.e
        val corner = 14f
        // White rounded frame with an accent border around the QR code.
        val qrFrame: W.q_2 = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(n0.c_2.h(
            androidx.compose.foundation.layout.a_2.h(b4.a_2.o(modifier, 3f, accent, y.e_2.a(corner)), 5f),
            y.e_2.a(10f)), white, rectangle), 12f)
        // The QR box centres its child with W.b_2.g inside the frame. In the modifier chain, the
        // accent border of 3 with corner 14 comes first, then 5 of padding, the 10-radius shape,
        // the white fill, and 12 of inner padding.
        val qrPolicy: H_2 = t.o_2.e(W.b_2.g, false)
        val qrKeyHash = composer.P
        val qrLocalMap: o0_2 = composer.m()
        val qrModifier: W.q_2 = W.a_2.d(composer, qrFrame)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, setMeasurePolicy, qrPolicy)
        K.d_2.Y(composer, setLocalMap, qrLocalMap)
        if (composer.O || composer.M() != qrKeyHash) {
            androidx.media3.common.util.a_2.s(qrKeyHash, composer, qrKeyHash, setKeyHash)
        }
        K.d_2.Y(composer, setModifier, qrModifier)
        // qrContent is passed as remembered, null included, at size 168.
        q0_2.a(qrContent, 168f, null, composer, 48)
        composer.p(true)
        // A 24-wide spacer separates the QR frame from the info column within the row.
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 24f))
        val infoPolicy: t.w_2 = t.u_2.a(t.j_2.c, W.b_2.s, composer, 0)
        val infoKeyHash = composer.P
        val infoLocalMap: o0_2 = composer.m()
        val infoModifier: W.q_2 = W.a_2.d(composer, modifier)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, setMeasurePolicy, infoPolicy)
        K.d_2.Y(composer, setLocalMap, infoLocalMap)
        if (composer.O || composer.M() != infoKeyHash) {
            androidx.media3.common.util.a_2.s(infoKeyHash, composer, infoKeyHash, setKeyHash)
        }
        K.d_2.Y(composer, setModifier, infoModifier)
        // The first label pairs with primaryInfo and the second with secondaryInfo, separated by
        // the same 8-unit spacing.
        Q1.u_2.c(stringResource(2131623996, composer), primaryInfo, composer, 0)
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        Q1.u_2.c(stringResource(2131624229, composer), secondaryInfo, composer, 0)
        composer.p(true)
        composer.p(true)
        // corner (14) is reused here as the spacer height below the row.
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, corner))
        composer.X(-477803621)
        // The hint group is always opened and closed, but the hint itself is emitted only when
        // neither the first nor the second notice is active.
        if (!showFirstNotice && !showSecondNotice) {
            val hint = stringResource(2131624256, composer)
            val hintStyle: E0.J_2 = (composer.k(typography) as z0_2).k
            y0_2.b(hint, null, secondaryText, 0L, null, null, null, 0L, null, P0.i_2(3), 0L, 0, false, 0, 0, null,
                hintStyle, composer, 384, 0, 65018)
        }
        composer.p(false)
        // These two closings end the centred column and then the outer box.
        composer.p(true)
        composer.p(true)
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        // The restart object gets all three arguments plus changed.
        scope.d = O2.a_2(device, trialActive, licenceActive, changed)
    }
}

// The names the other screens call these by.

fun getStringRes(id: Int, composer: K.p_2): String = stringResource(id, composer)

/**
 * Forwards unchanged, so its format arguments are copied the same way as in
 * stringResourceFormatted.
 */
fun getStringResFormatted(id: Int, formatArgs: Array<Any?>, composer: K.p_2): String =
    stringResourceFormatted(id, formatArgs, composer)

/**
 * Same results as parseDateTimeMillis, including 0 for null, short or unparseable text.
 */
fun parseTimestamp(value: String?): Long = parseDateTimeMillis(value)

/**
 * Here defaults bit 1 (value 2) still means progress is treated as null.
 */
fun LabeledText(message: String, progress: Float?, composer: K.p_2, changed: Int, defaults: Int) =
    ShowMessage(message, progress, composer, changed, defaults)

/**
 * Forwards all three values, including a modifier that ShowLoadingImage's layout does not apply.
 */
fun Content(modifier: W.q_2?, composer: K.p_2, changed: Int) = ShowLoadingImage(modifier, composer, changed)

/** Ends the current replace group, starts the next under [key] and reads its remembered value. */
fun endAndRemember(composer: K.p_2, isNode: Boolean, key: Int): Any? = B2.z_2.f(composer, isNode, key)

/**
 * The element is the left operand, so its plus operator decides how the two are combined.
 */
fun plusContext(element: P3.g_2, context: P3.i_2): P3.i_2 = element + context

/** LazyColumn; bit n of defaults leaves argument n at its default. */
fun ShowAsyncImage(
    modifier: W.q_2,
    listState: u.x_2?,
    contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    reverseLayout: Boolean,
    arrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
    alignment: W.c_2?,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
    scrollEnabled: Boolean,
    content: Function1<*, *>,
    composer: K.p_2,
    changed: Int,
    defaults: Int
) {
    // Passes every argument, changed and defaults straight through, so the defaults bits keep the
    // meaning they have for P1.v_2.f.
    P1.v_2.f(modifier, listState, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, scrollEnabled, content,
        composer, changed, defaults)
}
