// Stand-ins written from app/epg/ui2's ComposeContentLambda (case 7, an item's image under its title): the canvas's
// draw block (b_2, over the view model) and the image's state callback (c_2, over the view model and the title's
// visibility). No file of the first commit holds their bodies: they throw.
package h6

class b_2(@JvmField val first: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?): Unit =
        throw UnsupportedOperationException("h6.b_2 kind $kind: the canvas's drawing is not in the first commit")
}

class c_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?): Unit =
        throw UnsupportedOperationException("h6.c_2 kind $kind: the image's state callback is not in the first commit")
}
