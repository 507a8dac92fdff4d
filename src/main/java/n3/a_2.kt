package n3

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

/** TextUnit in its packed form: the unit type in bits 32-39, the value's float bits below. */
object a_2 {
    /** value.sp, packed. */
    @JvmStatic fun a0(value: Int): Long = packed(value.sp)

    /** Checks that a packed TextUnit is not Unspecified, as arithmetic on it requires. */
    @JvmStatic fun M(packed: Long) {
        require(packed and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** A packed TextUnit of the given unit type bits and value. */
    @JvmStatic fun g0(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun packed(unit: TextUnit): Long {
        val type = when (unit.type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> 0L
        }
        return g0(type, unit.value)
    }
}
