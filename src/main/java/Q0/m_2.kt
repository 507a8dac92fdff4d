package Q0

/** The value of a packed TextUnit. */
object m_2 {
    @JvmStatic fun c(packed: Long): Float = Float.fromBits(packed.toInt())
}
