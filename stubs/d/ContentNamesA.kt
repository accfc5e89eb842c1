// Stand-in written from app/epg/ui2's ComposeContentLambda (case 6, a LazyColumn): the list's content, kind 17 over
// what it shows (r6.v_2), the navigation's controller and a state. It is app/ui/compose's ComposeLambda's kind 17 (the
// same R8-merged class; out, as its cases 10 and 12 write private and internal members of Compose), whose items'
// content (app.ui2.H_2) no file holds: it throws.
package d

class g_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?): Unit =
        throw UnsupportedOperationException("d.g_2 kind $kind: the list's items' content is not in the first commit")
}
