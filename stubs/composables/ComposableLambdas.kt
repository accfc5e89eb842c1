// The Compose runtime's rememberComposableLambda under the bucket name app/compose's ApiRequestLambda calls it by
// (composables.ComposableLambdas.rememberLambda), handing on to lambdas.ComposableLambdas (the lowered composer's).
package composables

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: app.content.Composer): androidx.compose.runtime.internal.ComposableLambda =
        lambdas.ComposableLambdas.composableLambda(key, block, composer)
}
