// Stand-in for composable singletons under their minified name (N6.c_2), written from app/epg/ui2's
// ComposeContentLambda (cases 10 and 11, two list items): b and d the items' headlines, c and e their leading contents
// (a box scope's). No file of the first commit holds their bodies: they throw.
package N6

object c_2 {
    @JvmField
    val b: Any = headline("b")

    @JvmField
    val c: Any = leading("c")

    @JvmField
    val d: Any = headline("d")

    @JvmField
    val e: Any = leading("e")

    private fun headline(name: String): (Any?, Any?) -> Unit =
        { _, _ -> throw UnsupportedOperationException("N6.c_2.$name: a list item's headline is not in the first commit") }

    private fun leading(name: String): (Any?, Any?, Any?) -> Unit =
        { _, _, _ -> throw UnsupportedOperationException("N6.c_2.$name: a list item's leading content is not in the first commit") }
}
