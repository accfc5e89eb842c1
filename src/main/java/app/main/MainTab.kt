package app.main

/**
 * The root screen's tabs (app/playlist's RootTab: Search, Home, Live, Catchup, Movies, Series), under the name app/ui2's
 * ActionLambda reads them by (its tab slide compares two tabs' order; app/ui2's ContentLambda shows the guide for the
 * fourth, Movies for the fifth and Series for the sixth, as the root screen's tabs are).
 */
typealias MainTab = app.playlist.RootTab

/**
 * The horizontal offsets of the main tabs' slides, as app/ui2's ActionLambda (kind 5) hands them to slideIn/Out: a
 * full width to the offset. Their bodies are not in the first commit, so they throw.
 */
object TabSlideOffsets {
    val slideInForward: (Int) -> Any? = { throw UnsupportedOperationException("TabSlideOffsets: the offsets are not in the first commit") }
    val slideOutForward: (Int) -> Any? = slideInForward
    val slideInBackward: (Int) -> Any? = slideInForward
    val slideOutBackward: (Int) -> Any? = slideInForward
}
