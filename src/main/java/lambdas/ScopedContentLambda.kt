package lambdas

/**
 * A container's scoped content (kind 1: a content over a content state), as app/compose's ApiRequestLambda (kind 0)
 * makes it a composable lambda; written from it. Its body is not in the first commit, so it throws.
 */
class ScopedContentLambda(@JvmField val kind: Int, @JvmField val content: Function1<*, *>, @JvmField val state: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("ScopedContentLambda: its body is not in the first commit")
}
