package callbacks

/**
 * A details pane's own action, as app/dispatch's ComposeLambdaWrapper hands it to the pane's handlers, written from it:
 * its body is not in the first commit, so it throws.
 */
class MultiAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("MultiAction: the pane's action is not in the first commit")
}
