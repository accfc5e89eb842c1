// Stand-in for the Compose runtime's ComposableLambdaImpl under another name the decompiler left.
package composition

/** The same composable lambda as a0.p_2: `new ComposedLambda(key, block, tracked)`. */
class ComposedLambda(key: Int, block: Any, tracked: Boolean) : a0.p_2(key, block, tracked)
