// The Compose runtime's composable lambda and its empty slot under the names app/ui4's AnimatedContentLambda imports
// them by (app.runtime.ComposableLambda, ComposableLambdas.marker): app.composables' ones.
package app.runtime

typealias ComposableLambda = app.composables.ComposableLambda

object ComposableLambdas {
    @JvmField
    val marker: Any = app.composables.ComposableLambdas.marker
}
