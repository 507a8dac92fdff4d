package layout


/** Arrangement.Top and Arrangement.Start under the static names the compiled code reads. */
object Arrangements {
    @JvmField val top: VerticalArrangement = Arrangement.top
    @JvmField val TOP: VerticalArrangement = top
    @JvmField val start: HorizontalArrangement = Arrangement.start
    @JvmField val START: HorizontalArrangement = start
}
