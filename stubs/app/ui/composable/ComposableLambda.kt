// The Compose runtime's ComposableLambdaImpl under the name app/ui/lambda's LazyColumnContentLambda makes a lazy
// list's item content by (app.ui.composable.ComposableLambda): `ComposableLambda(key, block, tracked)`,
// app.composables' lambda. A block that is app/flow's readable ListItemLambda (a composable class invoked with no
// arguments) is called as the item's content, in its scope; any other block is the lowered lambda itself.
package app.ui.composable

import androidx.compose.runtime.Composable
import app.flow.ListItemLambda
import app.guide.LazyItemScope

class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    app.composables.ComposableLambda(key, itemContent(block), tracked)

private fun itemContent(block: Any): Any = when (block) {
    is ListItemLambda -> {
        val content: @Composable LazyItemScope.() -> Unit = { block() }
        content
    }
    else -> block
}
