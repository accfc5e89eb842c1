// Stand-in name: the Compose runtime's ComposableLambdaImpl as app/detail's ComposableLambdas and ScreenComposableLambdas
// name it (`new ComposableBlock(key, block, tracked)`); it is a0.p_2, the runtime's own composable lambda.
package lambdas

class ComposableBlock(key: Int, block: Any, tracked: Boolean) : a0.p_2(key, block, tracked)
