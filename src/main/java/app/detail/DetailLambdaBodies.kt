package app.detail

/**
 * The detail page's composable bodies that ComposableLambdas and ScreenComposableLambdas keep as composable lambdas;
 * written from them. Their bodies are not in the first commit (nor does any caller say what they draw), so they throw.
 */
object DetailLambdaBodies {
    @JvmField val composableLambda1Body: Any = MissingBody("DetailLambdaBodies.composableLambda1Body")
    @JvmField val composableLambda2Body: Any = MissingBody("DetailLambdaBodies.composableLambda2Body")
    @JvmField val composableLambda3Body: Any = MissingBody("DetailLambdaBodies.composableLambda3Body")
    @JvmField val composableLambda4Body: Any = MissingBody("DetailLambdaBodies.composableLambda4Body")
    @JvmField val composableLambda5Body: Any = MissingBody("DetailLambdaBodies.composableLambda5Body")
    @JvmField val screenLambda1Body: Any = MissingBody("DetailLambdaBodies.screenLambda1Body")
    @JvmField val screenLambda3Body: Any = MissingBody("DetailLambdaBodies.screenLambda3Body")
    @JvmField val screenLambda4Body: Any = MissingBody("DetailLambdaBodies.screenLambda4Body")
    @JvmField val screenLambda5Body: Any = MissingBody("DetailLambdaBodies.screenLambda5Body")
}

/** ScreenComposableLambdas' second body (`ComposeLambdas.screenLambda2Body`); written from it, as above. */
object ComposeLambdas {
    @JvmField val screenLambda2Body: Any = MissingBody("ComposeLambdas.screenLambda2Body")
}

/** A body run as a composable lambda's (composer, changed); it throws. */
private class MissingBody(private val name: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("$name: its body is not in the first commit")
}
