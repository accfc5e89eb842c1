// The content of a row of cards' lazy row as app/epg/ui2's ComposeContentLambda makes it (f6.f_2, kind 1: kind 2 of
// an R8-merged lambda over the row's state and its cards' modifier): written from it; its body is not in the first
// commit, so it throws.
package f6

class f_2(
    private val kind: Int,
    private val state: Any?,
    private val modifier: Any?,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?): Unit =
        throw UnsupportedOperationException("f6.f_2: the row's content is not in the first commit")
}
