// The Compose runtime's composableLambda under the bucket name app/ui2's ContentLambda calls it by
// (app.lambda.ComposableLambdas.create), handing on to lambdas.ComposableLambdas.
package app.lambda

object ComposableLambdas {
    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun create(key: Int, block: Any, composer: app.content.Composer): androidx.compose.runtime.internal.ComposableLambda =
        lambdas.ComposableLambdas.composableLambda(key, block, composer)
}
