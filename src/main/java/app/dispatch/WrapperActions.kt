package app.dispatch

/*
 * Lambdas app/dispatch's ComposeLambdaWrapper makes, written from it: kind 0's pointer input handler (a suspend lambda
 * over the pointer input scope) and kind 5's dismiss action. Their bodies are not in the first commit, so they throw.
 */

class PointerHandler(val scope: Any?, val pressState: Any?, val interaction: Any?, val handler: Any?, val continuation: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        throw UnsupportedOperationException("PointerHandler: the pointer input handler is not in the first commit")
}

class DialogDismissAction(val visible: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("DialogDismissAction: the action is not in the first commit")
}
