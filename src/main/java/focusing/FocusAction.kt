package focusing

/**
 * A key handler of app/dispatch's ComposeLambdaWrapper kind 6 (a suspend lambda over the key and whether it repeats),
 * written from it: its body is not in the first commit, so it throws.
 */
class FocusAction(val focusManager: Any?, val continuation: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        throw UnsupportedOperationException("FocusAction: the key handler is not in the first commit")
}
