// Stand-in name: the Compose runtime's ComposableLambdaImpl as app/flow's NavTabs names it (`new ComposableBlock(key,
// block, tracked)`); it is a0.p_2, the runtime's own composable lambda.
package app.compose

class ComposableBlock(key: Int, block: Any, tracked: Boolean) : a0.p_2(key, block, tracked)
