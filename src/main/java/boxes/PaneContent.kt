package boxes

/**
 * A details pane's content, a composable lambda of app/dispatch's ComposeLambdaWrapper (kind 4), written from it: its
 * body is not in the first commit, so it throws.
 */
class PaneContent(val scope: Any?, val target: Any?, val handlers: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("PaneContent: the pane's content is not in the first commit")
}
