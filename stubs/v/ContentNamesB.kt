// The submit action app/epg/ui2's ComposeContentLambda makes (v.q_2, kind 5: kind 6 of an R8-merged lambda over the
// navigation controller and the dialog's two states): written from it; its body is not in the first commit, so it
// throws.
package v

class q_2(
    private val navController: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke(): Unit =
        throw UnsupportedOperationException("v.q_2: the submit action is not in the first commit")
}
