package app.ui.compose

import B2.z_2
import C2.S_2
import C2.Y_2
import C2.Z_2
import C2.a0_2
import C2.n0_2
import C2.q0_2
import C2.s0
import D.P_2
import D2.E
import E2.D1_2
import H.A0_2
import H.y0_2
import H.z0_2
import K.W0_2
import K.X0_2
import K.X_2
import K.Y0
import K.d0_2
import K.h0_2
import K.k0_2
import K.o0_2
import K.t0_2
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.text.Layout
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.telrevo.iptvqueen.data.db.ChannelEntity
import com.google.android.gms.internal.play_billing.r0_2
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.cert.Certificate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import k4.D_2
import kotlin.math.abs
import n.G_2
import n.J_2
import q.W_2
import t.b0_2
import t.c0_2
import t.e0_2
import layout.H_2
import layout.O_2
import u.B_2
import u.x_2
import w.C_2
import activation.A_2

var sharedIcon: j0.e_2? = null

@Volatile
var sharedFlag: Boolean = false

fun javaClassOf(kClass: Z3.e_2): Class<*> {
    val javaClass = kClass.a() as Class<*>
    return javaClass
}

fun javaObjectType(kClass: f4.b_2): Class<*> {
    var javaClass: Class<*> = (kClass as Z3.d_2).a()
    if (!javaClass.isPrimitive) {
        return javaClass
    }
    // Each primitive class maps to its boxed wrapper, for example int to java.lang.Integer.
    // Non-primitive classes are returned unchanged above.
    when (javaClass.name) {
        "double" -> javaClass = java.lang.Double::class.java
        "int" -> javaClass = java.lang.Integer::class.java
        "byte" -> javaClass = java.lang.Byte::class.java
        "char" -> javaClass = java.lang.Character::class.java
        "long" -> javaClass = java.lang.Long::class.java
        "void" -> javaClass = java.lang.Void::class.java
        "boolean" -> javaClass = java.lang.Boolean::class.java
        "float" -> javaClass = java.lang.Float::class.java
        "short" -> javaClass = java.lang.Short::class.java
        else -> {
        }
    }
    return javaClass
}

fun hashLong(value: Long): Int {
    // Folds the high 32 bits into the low 32. For example, 0x1_0000_0001 becomes 0x1_0000_0000,
    // which truncates to 0.
    return (value xor (value ushr 32)).toInt()
}

fun lenientFormat(template: String, vararg args: Any?): String {
    // The caller's array is rewritten in place with the string form of each argument.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    var argIndex = 0
    for (i in values.indices) {
        var arg = values[i]
        if (arg == null) {
            arg = "null"
        } else {
            try {
                arg = arg.toString()
            } catch (e: Exception) {
                val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for " + objectName, e)
                arg = "<" + objectName + " threw " + e.javaClass.name + ">"
            }
        }
        values[i] = arg
    }
    val length = template.length
    // The estimate allows 16 characters per argument. A 20-character template with 3 arguments
    // starts at 68.
    val capacity = values.size * 16 + length
    val builder = StringBuilder(capacity)
    var templateStart = 0
    // Only "%s" is a placeholder. Placeholders beyond the last argument stay as literal text, so
    // "a %s b %s" with one argument gives "a 1 b %s".
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are appended in square brackets.
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (i in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun minusKeyElement(element: P3.g_2, key: P3.h_2): P3.i_2 {
    // A matching key yields P3.j_2.g. Any other key leaves the element unchanged.
    return if (element.key == key) P3.j_2.g else element
}

fun plusContext(element: P3.g_2, context: P3.i_2): P3.i_2 {
    // When context is P3.j_2.g, the element is returned alone and l is not called.
    return if (context !== P3.j_2.g) context.l(element, P3.b_2.j) as P3.i_2 else element
}

fun optimizeReadOnlyList(list: ArrayList<*>): List<*> {
    val size = list.size
    return if (size != 0) {
        // Two or more elements are copied before wrapping, so later changes to the argument do not
        // show through.
        if (size != 1) Collections.unmodifiableList(ArrayList<Any?>(list))
        else Collections.singletonList(M3.n_2.t0(list))
    } else {
        M3.v_2.g
    }
}

fun optimizeReadOnlyMap(map: Map<*, *>): Map<*, *> {
    val size = map.size
    val result: Map<*, *>
    if (size != 0) {
        if (size != 1) {
            // Copying into a LinkedHashMap keeps the source's iteration order.
            result = Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(map))
        } else {
            val entry = M3.n_2.s0(map.entries as Iterable<*>) as Map.Entry<*, *>
            result = Collections.singletonMap(entry.key, entry.value)
        }
    } else {
        result = M3.w_2.g
    }
    return result
}

fun decodeZigZag32(value: Int): Int {
    // Maps 0, 1, 2, 3 back to 0, -1, 1, -2. ushr keeps the top bit out of the sign, so 0xFFFFFFFF
    // decodes to Int.MIN_VALUE.
    return (value ushr 1) xor -(value and 1)
}

fun decodeZigZag64(value: Long): Long {
    // The 64-bit form of the same mapping.
    return (value ushr 1) xor -(1L and value)
}

fun createChannel(capacity: Int, mask: Int, onBufferOverflow: m4.a_2?): m4.i_2 {
    var capacityValue = capacity
    var overflow = onBufferOverflow
    // Bit 1 of mask defaults capacity to 0, and bit 2 defaults the overflow to SUSPEND.
    if ((mask and 1) != 0) {
        capacityValue = 0
    }
    val overflowDefault = mask and 2
    val suspend = m4.a_2.SUSPEND
    if (overflowDefault != 0) {
        overflow = suspend
    }
    val channel: m4.i_2
    // Capacity -2 selects the default buffer size and -1 a conflated channel.
    if (capacityValue != -2) {
        if (capacityValue != -1) {
            channel = if (capacityValue != 0) {
                // Int.MAX_VALUE ignores the overflow argument and always takes the plain m4.i_2
                // path.
                if (capacityValue != Int.MAX_VALUE) {
                    if (overflow == suspend) m4.i_2(capacityValue, null) else m4.t_2(capacityValue, overflow, null)
                } else {
                    m4.i_2(Int.MAX_VALUE, null)
                }
            } else {
                // Zero capacity with a non-SUSPEND overflow becomes a one-slot buffer that uses
                // that overflow policy.
                if (overflow == suspend) m4.i_2(0, null) else m4.t_2(1, overflow, null)
            }
        } else {
            // CONFLATED only accepts SUSPEND and maps to a one-slot buffer that drops the oldest
            // element.
            if (overflow != suspend) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            val dropOldest = m4.a_2.DROP_OLDEST
            channel = m4.t_2(1, dropOldest, null)
        }
    } else if (overflow == suspend) {
        val defaultCapacity = m4.l_2.b
        channel = m4.i_2(defaultCapacity, null)
    } else {
        channel = m4.t_2(1, overflow, null)
    }
    return channel
}

fun RenderStateContent(
    state: p.o_2,
    content: Y3.a_2,
    modifier: W.q_2?,
    contentAlignment: B.w_2,
    composer: K.p_2,
    changed: Int
) {
    composer.Z(645832757)
    val firstDirty: Int
    if ((changed and 6) == 0) {
        firstDirty = (if (composer.f(state)) 4 else 2) or changed
    } else {
        firstDirty = changed
    }
    var dirty = (if ((changed and 0x30) == 0) firstDirty or (if (composer.h(content)) 32 else 16) else firstDirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.h(contentAlignment)) 2048 else 1024
    }
    val usedModifier: W.q_2?
    if ((dirty and 0x493) == 1170 && composer.D()) {
        composer.R()
        usedModifier = modifier
    } else {
        val defaultModifier = W.n_2.g
        val value = state.a.value as p.n_2
        // Only a p.m_2 value is drawn. Any other value returns early after registering the
        // recompose block.
        if (value !is p.m_2) {
            val earlyScope: t0_2? = composer.v()
            if (earlyScope != null) {
                earlyScope.d = p.a_2(state, content, defaultModifier, contentAlignment, changed, 0)
            }
            return
        }
        val valueChanged = composer.f(value)
        var remembered = composer.M()
        // The p.h_2 wrapper is rebuilt only when the p.m_2 value changes, or on first composition.
        if (valueChanged || remembered === K.l_2.a) {
            remembered = p.h_2(r0_2.P(value.a))
            composer.h0(remembered)
        }
        p.p_2.c(remembered as p.h_2, content, defaultModifier, contentAlignment, composer, dirty and 0x1ff0)
        usedModifier = defaultModifier
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        scope.d = p.a_2(state, content, usedModifier, contentAlignment, changed, 1)
    }
}

fun RenderWrappedContent(
    state: p.o_2,
    content: Y3.a_2,
    contentAlignment: B.w_2,
    modifier: W.q_2?,
    shouldFill: Boolean,
    decoration: S.b_2,
    composer: K.p_2,
    changed: Int
) {
    composer.Z(-84584070)
    var firstDirty: Int
    if ((changed and 6) == 0) {
        firstDirty = (if (composer.f(state)) 4 else 2) or changed
    } else {
        firstDirty = changed
    }
    if ((changed and 0x30) == 0) {
        firstDirty = firstDirty or if (composer.h(content)) 32 else 16
    }
    var dirty = (if ((changed and 0x180) == 0) firstDirty or (if (composer.h(contentAlignment)) 256 else 128) else firstDirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.g(shouldFill)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.h(decoration)) 131072 else 65536
    }
    val usedModifier: W.q_2?
    if ((0x12493 and dirty) == 74898 && composer.D()) {
        composer.R()
        usedModifier = modifier
    } else {
        val defaultModifier = W.n_2.g
        // Without shouldFill, the box uses the bare W.n_2.g modifier.
        val boxModifier: W.q_2 = if (shouldFill) p0.w_2.a(defaultModifier, p.g_2.a, p.e_2(state, null)) else defaultModifier
        val measurePolicy: H_2 = t.o_2.e(W.b_2.g, true)
        val keyHash = composer.P
        val localMap: o0_2 = composer.m()
        val nodeModifier: W.q_2 = W.a_2.d(composer, boxModifier)
        val constructor: v0.i_2 = v0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, v0.j_2.f, measurePolicy)
        K.d_2.Y(composer, v0.j_2.e, localMap)
        val setKeyHash: v0.h_2 = v0.j_2.g
        if (composer.O || composer.M() != keyHash) {
            androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        K.d_2.Y(composer, v0.j_2.d, nodeModifier)
        // The decoration group sits at 0x30000. Shifting right by 15 lands it at 0x6 inside the
        // 0xe mask, the first-argument slot of the lambda.
        decoration.g(composer, (dirty shr 15) and 0xe)
        // RenderStateContent takes its modifier third, so contentAlignment moves up one slot.
        // Shifting left by 3 takes its group from 0x380 to 0x1c00. The state and content groups
        // are passed as they are through 0x7e.
        RenderStateContent(state, content, null, contentAlignment, composer, (dirty and 0x7e) or ((dirty shl 3) and 0x1c00))
        composer.p(true)
        usedModifier = defaultModifier
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        scope.d = p.b_2(state, content, contentAlignment, usedModifier, shouldFill, decoration, changed)
    }
}

fun ShowAsyncImage(
    modifier: W.q_2,
    listState: x_2?,
    contentPadding: t.X_2?,
    reverseLayout: Boolean,
    arrangement: t.h_2?,
    alignment: W.c_2?,
    flingBehavior: W_2?,
    scrollEnabled: Boolean,
    content: Y3.c_2,
    composer: K.p_2,
    changed: Int,
    defaults: Int
) {
    composer.Z(-740714857)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var state: x_2?
    if ((changed and 0x30) == 0) {
        val stateBits: Int
        // A defaulted state counts as unchanged (16) here. The composer check runs only for a
        // caller-supplied one.
        if ((defaults and 2) == 0) {
            state = listState
            stateBits = if (composer.f(listState)) 32 else 16
        } else {
            state = listState
            stateBits = 16
        }
        dirty = dirty or stateBits
    } else {
        state = listState
    }
    val paddingDefault = defaults and 4
    var padding: t.X_2?
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
        padding = contentPadding
    } else if ((changed and 0x180) == 0) {
        padding = contentPadding
        dirty = dirty or if (composer.f(contentPadding)) 256 else 128
    } else {
        padding = contentPadding
    }
    var dirty2 = dirty or 0xc00
    var arrangementValue: t.h_2?
    if ((changed and 0x6000) == 0) {
        val arrangementBits: Int
        if ((defaults and 0x10) == 0) {
            arrangementValue = arrangement
            arrangementBits = if (composer.f(arrangement)) 16384 else 8192
        } else {
            arrangementValue = arrangement
            arrangementBits = 8192
        }
        dirty2 = dirty2 or arrangementBits
    } else {
        arrangementValue = arrangement
    }
    var dirty3 = dirty2 or 0x30000
    var fling: W_2?
    if ((0x180000 and changed) == 0) {
        val flingBits: Int
        if ((defaults and 0x40) == 0) {
            fling = flingBehavior
            flingBits = if (composer.f(flingBehavior)) 1048576 else 524288
        } else {
            fling = flingBehavior
            flingBits = 524288
        }
        dirty3 = dirty3 or flingBits
    } else {
        fling = flingBehavior
    }
    val enabledDefault = defaults and 0x80
    var enabled = scrollEnabled
    if (enabledDefault != 0) {
        dirty3 = dirty3 or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty3 = dirty3 or if (composer.g(enabled)) 8388608 else 4194304
    }
    if ((0x6000000 and changed) == 0) {
        dirty3 = dirty3 or if (composer.h(content)) 67108864 else 33554432
    }
    var reverse = reverseLayout
    val alignmentValue: W.c_2?
    if ((0x2492493 and dirty3) == 38347922 && composer.D()) {
        composer.R()
        alignmentValue = alignment
    } else {
        composer.T()
        // This branch keeps the caller's values and only clears the slots of defaulted parameters.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.R()
            if ((defaults and 2) != 0) {
                dirty3 = dirty3 and 0x70.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty3 = dirty3 and 0xe000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty3 = dirty3 and 0x380000.inv()
            }
            alignmentValue = alignment
        } else {
            // Defaulted parameters are replaced here. Each replaced one has its flag slot cleared,
            // for example 0x70 for state and 0xe000 for arrangement.
            if ((defaults and 2) != 0) {
                state = B_2.b(composer)
                dirty3 = dirty3 and 0x70.inv()
            }
            if (paddingDefault != 0) {
                val zero = 0f
                // A defaulted content padding is zero on all four sides.
                padding = t.X_2(zero, zero, zero, zero)
            }
            if ((defaults and 0x10) != 0) {
                val top: t.d_2 = t.j_2.c
                dirty3 = dirty3 and 0xe000.inv()
                arrangementValue = top
            }
            val start: W.g_2 = W.b_2.s
            if ((defaults and 0x40) != 0) {
                val decay: n.x_2 = m.h_2.a(composer)
                val decayChanged = composer.f(decay)
                var remembered = composer.M()
                if (decayChanged || remembered === K.l_2.a) {
                    remembered = q.m_2(decay)
                    composer.h0(remembered)
                }
                fling = remembered as q.m_2
                dirty3 = dirty3 and 0x380000.inv()
            }
            if (enabledDefault != 0) {
                alignmentValue = start
                enabled = true
            } else {
                alignmentValue = start
            }
            reverse = false
        }
        composer.q()
        val shifted = dirty3 shr 3
        // The callee's slots differ from this function's, so each flag group is moved to the slot
        // of the parameter it feeds. Slots 0 to 3 pass through unchanged. 0x6000 marks the literal
        // true in slot 4. Shifting right by 3 moves fling from 0x380000 to 0x70000 and enabled
        // from 0x1c00000 to 0x380000. Shifting left by 9 moves alignment from 0x70000 to
        // 0xe000000, and shifting left by 15 moves arrangement from 0xe000 to 0x70000000. In the
        // second word, content moves from 0xe000000 to 0x380 by shifting right 18.
        Q1.u_2.e(modifier, state, padding, reverse, true, fling, enabled, 0, alignmentValue, arrangementValue, null, null,
            content, composer,
            (dirty3 and 0xe) or 0x6000 or (dirty3 and 0x70) or (dirty3 and 0x380) or (dirty3 and 0x1c00)
                or (0x70000 and shifted) or (shifted and 0x380000) or ((dirty3 shl 9) and 0xe000000)
                or ((dirty3 shl 15) and 0x70000000),
            (dirty3 shr 18) and 0x380, 3200)
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        scope.d = u.b_2(modifier, state, padding, reverse, arrangementValue, alignmentValue, fling, enabled, content,
            changed, defaults, 0)
    }
}

fun ShowKeyedContent(key: Any?, index: Int, holder: C_2, content: S.b_2, composer: K.p_2, changed: Int) {
    composer.Z(-2079116560)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(key)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.d(index)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.h(holder)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.h(content)) 2048 else 1024
    }
    if ((dirty and 0x493) == 1170 && composer.D()) {
        composer.R()
    } else {
        val inputsChanged = composer.f(key) or composer.f(holder)
        var remembered = composer.M()
        val empty: X_2 = K.l_2.a
        if (inputsChanged || remembered === empty) {
            remembered = w.B_2(key, holder)
            composer.h0(remembered)
        }
        val itemHandle = remembered as w.B_2
        val indexState: h0_2 = itemHandle.c
        val pinnedHandle: k0_2 = itemHandle.e
        val parentHandle: k0_2 = itemHandle.f
        indexState.h(index)
        val localHandle: K.z_2 = O_2.a
        val parent = composer.k(localHandle) as w.B_2?
        val snapshot: U.g_2? = U.s_2.c()
        val readObserver: Y3.c_2?
        if (snapshot != null) {
            readObserver = snapshot.f()
        } else {
            readObserver = null
        }
        val previous: U.g_2? = U.s_2.d(snapshot)
        try {
            // A new parent moves an active pin from the old parent to the new one.
            if (parent !== parentHandle.value as w.B_2?) {
                parentHandle.value = parent
                // Pins move to a new parent only while itemHandle.d.f() is positive. Otherwise
                // only the parent reference is updated.
                if (itemHandle.d.f() > 0) {
                    val pinned = pinnedHandle.value as w.B_2?
                    if (pinned != null) {
                        pinned.b()
                    }
                    if (parent != null) {
                        parent.a()
                    }
                    pinnedHandle.value = parent
                }
            }
        } finally {
            U.s_2.f(snapshot, previous, readObserver)
        }
        val handleChanged = composer.f(itemHandle)
        var rememberedEffect = composer.M()
        if (handleChanged || rememberedEffect === empty) {
            rememberedEffect = p0.B_2(10, itemHandle)
            composer.h0(rememberedEffect)
        }
        K.d_2.c(itemHandle, rememberedEffect as Y3.c_2, composer)
        // Shifting right by 6 moves the content group from 0x1c00 to 0x70, its slot as the second
        // argument of K.d_2.a.
        K.d_2.a(localHandle.a(itemHandle), content, composer, ((dirty shr 6) and 0x70) or 8)
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        scope.d = U0.c_2(key, index, holder, content, changed)
    }
}

fun ShowPlaceholderImage(
    modifier: W.q_2,
    listState: x_2?,
    contentPadding: t.X_2?,
    reverseLayout: Boolean,
    arrangement: t.f_2?,
    alignment: W.h_2?,
    flingBehavior: W_2?,
    scrollEnabled: Boolean,
    content: Y3.c_2,
    composer: K.p_2,
    changed: Int,
    defaults: Int
) {
    composer.Z(-1724297413)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    val paddingDefault = defaults and 4
    var padding: t.X_2?
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
        padding = contentPadding
    } else if ((changed and 0x180) == 0) {
        padding = contentPadding
        dirty = dirty or if (composer.f(contentPadding)) 256 else 128
    } else {
        padding = contentPadding
    }
    var dirty2 = dirty or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or if (composer.f(arrangement)) 16384 else 8192
    }
    // 0xc00000 fixes the enabled slot. Bits 0x30000 fix alignment, and the extra 0x80000 marks
    // fling as 2 when the caller left it unflagged.
    var dirty3 = 0xc00000 or (if ((0x180000 and changed) == 0) 0xb0000 or dirty2 else 0x30000 or dirty2)
    if ((0x6000000 and changed) == 0) {
        dirty3 = dirty3 or if (composer.h(content)) 67108864 else 33554432
    }
    var reverse = reverseLayout
    var enabled = scrollEnabled
    val alignmentValue: W.h_2?
    val fling: W_2?
    val state: x_2?
    if ((0x2492493 and dirty3) == 38347922 && composer.D()) {
        composer.R()
        alignmentValue = alignment
        fling = flingBehavior
        state = listState
    } else {
        composer.T()
        val finalDirty: Int
        if ((changed and 1) != 0 && !composer.B()) {
            composer.R()
            // 0x380070 clears the state slot (0x70) and the fling slot (0x380000).
            finalDirty = dirty3 and 0x380070.inv()
            state = listState
            alignmentValue = alignment
            fling = flingBehavior
        } else {
            state = B_2.b(composer)
            if (paddingDefault != 0) {
                val zero = 0f
                padding = t.X_2(zero, zero, zero, zero)
            }
            alignmentValue = W.b_2.p
            val decay: n.x_2 = m.h_2.a(composer)
            val decayChanged = composer.f(decay)
            var remembered = composer.M()
            if (decayChanged || remembered === K.l_2.a) {
                remembered = q.m_2(decay)
                composer.h0(remembered)
            }
            val defaultFling = remembered as q.m_2
            finalDirty = dirty3 and 0x380070.inv()
            enabled = true
            reverse = false
            fling = defaultFling
        }
        composer.q()
        // The same slot remapping, with a different callee order. 0x6000 marks the literal false
        // in slot 4, and enabled shifts right 3 from 0x1c00000 to 0x380000. In the second word,
        // alignment goes from 0x70000 to 0xe (shift right 15), arrangement from 0xe000 to 0x70
        // (shift right 9), and content from 0xe000000 to 0x380 (shift right 18).
        Q1.u_2.e(modifier, state, padding, reverse, false, fling, enabled, 0, null, null, alignmentValue, arrangement,
            content, composer,
            (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x380) or (finalDirty and 0x1c00)
                or ((finalDirty shr 3) and 0x380000),
            ((finalDirty shr 15) and 0xe) or ((finalDirty shr 9) and 0x70) or ((finalDirty shr 18) and 0x380), 896)
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        scope.d = u.b_2(modifier, state, padding, reverse, arrangement, alignmentValue, fling, enabled, content,
            changed, defaults, 1)
    }
}

fun ShowBoxContent(modifier: W.q_2, content: S.b_2, composer: K.p_2, changed: Int) {
    composer.Z(-2105228848)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(content)) 32 else 16
    }
    if ((dirty and 0x13) == 18 && composer.D()) {
        composer.R()
    } else {
        val measurePolicy: D.O_2 = D.O_2.a
        val keyHash = composer.P
        val localMap: o0_2 = composer.m()
        val nodeModifier: W.q_2 = W.a_2.d(composer, modifier)
        val constructor: v0.i_2 = v0.j_2.b
        // Only the content group survives this arithmetic. (dirty shr 3) and 0xe moves it from
        // 0x70 into the first slot, and after shl 6 and the shr 6 below, everything else is masked
        // away. For example, content flagged 32 reaches the lambda as 4.
        val nodeChanged = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        K.d_2.Y(composer, v0.j_2.f, measurePolicy)
        K.d_2.Y(composer, v0.j_2.e, localMap)
        val setKeyHash: v0.h_2 = v0.j_2.g
        if (composer.O || composer.M() != keyHash) {
            androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        K.d_2.Y(composer, v0.j_2.d, nodeModifier)
        content.g(composer, (nodeChanged shr 6) and 0xe)
        composer.p(true)
    }
    val scope: t0_2? = composer.v()
    if (scope != null) {
        scope.d = P_2(modifier, content, changed, 0)
    }
}

fun checkElementIndex(index: Int, size: Int) {
    // Valid indices are 0 to size-1. With size 3, index 3 throws here but passes
    // checkPositionIndex.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(androidx.media3.common.util.a_2.g(index, size, "index: ", ", size: "))
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // The end position is allowed, so with size 3 indices 0 to 3 pass.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(androidx.media3.common.util.a_2.g(index, size, "index: ", ", size: "))
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order. fromIndex 2 with toIndex 5 and size 3 throws
    // IndexOutOfBoundsException, while fromIndex 3 with toIndex 2 and size 3 passes here and fails
    // below.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(androidx.media3.common.util.a_2.p(fromIndex, toIndex, "fromIndex: ",
            ", toIndex: ", ", size: ").append(size).toString())
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(androidx.media3.common.util.a_2.g(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
    }
}

fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return X0.e_2.a(looper)
    }
    // Before API 28 the async constructor is hidden and reached through reflection.
    try {
        val parameterTypes = arrayOf<Class<*>>(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
        return Handler::class.java.getDeclaredConstructor(*parameterTypes).newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        return Handler(looper)
    } catch (e: InstantiationException) {
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        // The constructor's own exception is unwrapped. Runtime exceptions and errors are rethrown
        // as they are, and anything else is wrapped in RuntimeException.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

fun roomFlow(database: androidx.room.s_2, tableNames: Array<String>, callable: Callable<*>): n4.Y_2 {
    val block = androidx.room.e_2(database, tableNames, callable, null)
    return n4.Y_2(block)
}

fun roomExecuteCancellable(
    database: androidx.room.s_2,
    cancellationSignal: CancellationSignal?,
    callable: Callable<*>,
    continuation: P3.d_2
): Any? {
    val result: Any?
    if (database.isOpenInternal() && database.inTransaction()) {
        result = callable.call()
    } else {
        val transactionElement = continuation.context.q(androidx.room.B_2.i) as androidx.room.B_2?
        val dispatcher: P3.f_2 = if (transactionElement != null) transactionElement.g else Q1.u_2.C(database)
        val cancellable = k4.k_2(1, J4.l_2.M(continuation))
        cancellable.r()
        val job: k4.y0_2 = D_2.w(k4.a0_2.g, dispatcher, null, androidx.room.g_2(callable, cancellable, null), 2)
        // Cancelling the coroutine also cancels the signal and the query job.
        cancellable.t(B.w_2(cancellationSignal, 29, job))
        result = cancellable.q()
    }
    return result
}

fun roomExecute(database: androidx.room.s_2, callable: Callable<*>, continuation: P3.d_2): Any? {
    val result: Any?
    if (database.isOpenInternal() && database.inTransaction()) {
        result = callable.call()
    } else {
        val transactionElement = continuation.context.q(androidx.room.B_2.i) as androidx.room.B_2?
        val dispatcher: P3.f_2
        if (transactionElement != null) {
            dispatcher = transactionElement.g
        } else {
            // The transaction dispatcher is created once and cached on the database.
            val backingFieldMap: MutableMap<String, Any> = database.backingFieldMap
            // The dispatcher is stored under the key "TransactionDispatcher" and reused on later
            // calls.
            var transactionDispatcher: Any? = backingFieldMap.get("TransactionDispatcher")
            if (transactionDispatcher == null) {
                val transactionExecutor: Executor = database.transactionExecutor
                transactionDispatcher = k4.Z_2(transactionExecutor)
                backingFieldMap.put("TransactionDispatcher", transactionDispatcher)
            }
            dispatcher = transactionDispatcher as k4.x_2
        }
        result = D_2.F(dispatcher, androidx.room.f_2(callable, null), continuation)
    }
    return result
}

@Throws(IOException::class)
fun handshakeOf(session: SSLSession): B4.n_2 {
    val emptyList: List<Certificate> = M3.v_2.g
    val cipherSuite: String? = session.cipherSuite
    if (cipherSuite == null) {
        throw IllegalStateException("cipherSuite == null")
    }
    // A null cipher suite means no usable handshake took place, so it is reported as an
    // IOException.
    if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == " + cipherSuite)
    }
    val suite: B4.i_2 = B4.i_2.b.d(cipherSuite)
    val protocol: String? = session.protocol
    if (protocol == null) {
        throw IllegalStateException("tlsVersion == null")
    }
    // "NONE" as the protocol is rejected the same way.
    if ("NONE" == protocol) {
        throw IOException("tlsVersion == NONE")
    }
    val tlsVersion: B4.E = android.support.v4.media.session.b_2.B(protocol)
    val peerCertificatesList: List<Certificate> = try {
        val peerCertificates: Array<Certificate>? = session.peerCertificates
        if (peerCertificates != null) {
            C4.c_2.l(*Arrays.copyOf(peerCertificates, peerCertificates.size))
        } else {
            emptyList
        }
    } catch (e: SSLPeerUnverifiedException) {
        emptyList
    }
    // A null local certificate array maps to the empty list.
    val localCertificates: Array<Certificate>? = session.localCertificates
    return B4.n_2(tlsVersion, suite,
        if (localCertificates != null) C4.c_2.l(*Arrays.copyOf(localCertificates, localCertificates.size)) else emptyList,
        B.z_2(2, peerCertificatesList))
}

fun getElement(element: P3.g_2, key: P3.h_2): P3.g_2? {
    return if (element.key != key) null else element
}

fun getEllipsisOffsetLtr(
    layout: Layout,
    line: Int,
    paint: Paint
): Float {
    val lineLeft = layout.getLineLeft(line)
    // The shift applies only to an ellipsized left-to-right line that starts left of the layout
    // (negative lineLeft).
    if (layout.getEllipsisCount(line) <= 0 ||
        layout.getParagraphDirection(line) != 1 ||
        lineLeft >= 0f
    ) {
        return 0f
    }

    val lineStart = layout.getLineStart(line) + layout.getEllipsisStart(line)
    // This is the distance from the line's left edge to the ellipsis start. Adding the width of
    // "…" gives the full visible run.
    val ellipsisWidth = layout.getPrimaryHorizontal(lineStart) - lineLeft
    val ellipsisTotalWidth = ellipsisWidth + paint.measureText("…")

    val alignment = layout.getParagraphAlignment(line)
    val shift = abs(lineLeft)
    // For example, with lineLeft -30, the ellipsis at x 70, a glyph width of 10 and a layout width
    // of 100, the run is 110. The result is 30 + (100 - 110) = 20, or 25 when centered.
    return when (alignment) {
        Layout.Alignment.ALIGN_CENTER ->
            shift + (layout.width - ellipsisTotalWidth) / 2f
        else ->
            shift + (layout.width - ellipsisTotalWidth)
    }
}

fun getEllipsisOffsetRtl(
    layout: Layout,
    line: Int,
    paint: Paint
): Float {
    // Only ellipsized right-to-left lines are considered.
    if (layout.getEllipsisCount(line) <= 0 ||
        layout.getParagraphDirection(line) != -1
    ) return 0f

    val lineRight = layout.getLineRight(line)
    // A line that ends inside the layout width needs no shift.
    if (layout.width >= lineRight) return 0f

    val lineStart = layout.getLineStart(line) + layout.getEllipsisStart(line)
    val ellipsisStart = layout.getPrimaryHorizontal(lineStart)
    val ellipsisRight = lineRight - ellipsisStart
    val ellipsisTotalWidth = ellipsisRight + paint.measureText("…")

    // The result is negative. For example, with width 100, lineRight 130, the ellipsis at x 60 and
    // a glyph width of 10, the run is 80. That gives -30 - 20 = -50, or -30 - 10 = -40 when
    // centered.
    return when {
        layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ->
            (layout.width - layout.getLineRight(line)) - (layout.width - ellipsisTotalWidth) / 2f
        else ->
            (layout.width - layout.getLineRight(line)) - (layout.width - ellipsisTotalWidth)
    }
}


var cachedCloseIcon: j0.e_2? = null

fun closeIcon(): j0.e_2 {
    // Built on the first call and reused from cachedCloseIcon afterwards.
    val cached = cachedCloseIcon
    if (cached != null) {
        return cached
    }
    val builder = j0.d_2("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
    val fill = d0.W_2(d0.w_2.b)
    val path = W0_2(1)
    path.h(19.0F, 6.41F)
    path.f(17.59F, 5.0F)
    path.f(12.0F, 10.59F)
    path.f(6.41F, 5.0F)
    path.f(5.0F, 6.41F)
    path.f(10.59F, 12.0F)
    path.f(5.0F, 17.59F)
    path.f(6.41F, 19.0F)
    path.f(12.0F, 13.41F)
    path.f(17.59F, 19.0F)
    path.f(19.0F, 17.59F)
    path.f(13.41F, 12.0F)
    path.a()
    j0.d_2.a(builder, path.a, fill)
    val icon = builder.b()
    cachedCloseIcon = icon
    return icon
}
