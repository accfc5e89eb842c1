package app.dispatch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.navigation.AppNavigator

/**
 * A lazy list's content by kind, as app/ui's group list (groupListContent, kind 10) makes it: each row of [stage], a
 * menu row (`@Composable LazyItemScope.() -> Unit`, as removeFromGroupItem makes one), is an item of the list.
 */
class LambdaDispatcher(
    private val stage: List<*>,
    private val navigator: AppNavigator,
    private val state: State<*>,
    private val kind: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            10 -> stage.forEach {
                @Suppress("UNCHECKED_CAST")
                scope.item(content = it as @Composable LazyItemScope.() -> Unit)
            }
        }
    }
}
