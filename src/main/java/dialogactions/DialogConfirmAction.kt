package dialogactions

/** A dialog's secondary button action (app/dispatch's ComposeLambdaWrapper): not in the first commit, so it throws. */
class DialogConfirmAction(val visible: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("DialogConfirmAction: the action is not in the first commit")
}
