package effects

/**
 * The disposable effect of app/dispatch's ComposeLambdaWrapper kind 0 over its interaction source, written from it:
 * its body is not in the first commit, so it throws.
 */
class InteractionEffect(val pressState: Any?, val interaction: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("InteractionEffect: the effect is not in the first commit")
}
