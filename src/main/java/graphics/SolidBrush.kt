package graphics

/** A single-colour fill for a vector path, as a packed Color. */
class SolidBrush(@JvmField val color: Long)
