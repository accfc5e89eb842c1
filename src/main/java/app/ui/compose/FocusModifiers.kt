/*
 * Runs callbacks when an element gains or loses focus, as reported through a
 * MutableInteractionSource. onFocusAction adds a FocusActionElement, and Compose builds a
 * FocusActionNode from it. When a later composition brings an unequal element, Compose passes the
 * new values to update. While attached, the node collects the source's interactions in its own
 * coroutine scope and reads its flag and callbacks at each one.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.launch

/** Tags a node for tests and tools. */
fun Modifier.test(tag: String): Modifier = testTag(tag)

/** An interaction source for an element whose focus others follow. */
@Composable
fun rememberFocusInteractionSource(): MutableInteractionSource = remember { MutableInteractionSource() }

/**
 * Runs [onFocus] each time the element that reports to [interactionSource] takes the focus, and [onUnfocus] each
 * time it loses it, while [enabled].
 */
fun Modifier.onFocusAction(
    enabled: Boolean,
    onFocus: () -> Unit,
    onUnfocus: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
): Modifier = this then FocusActionElement(enabled, onFocus, onUnfocus, interactionSource)

/**
 * As a data class, the element is compared by its four values, and lambdas by reference. An equal
 * element skips update.
 */
private data class FocusActionElement(
    val enabled: Boolean,
    val onFocus: () -> Unit,
    val onUnfocus: (() -> Unit)?,
    val interactionSource: MutableInteractionSource,
) : ModifierNodeElement<FocusActionNode>() {
    override fun create() = FocusActionNode(enabled, onFocus, onUnfocus, interactionSource)

    override fun update(node: FocusActionNode) {
        node.enabled = enabled
        node.onFocus = onFocus
        node.onUnfocus = onUnfocus
        // The enabled flag and the callbacks are read at each interaction, so assigning them is
        // enough. A new source needs a restart: detaching cancels the old collector, and attaching
        // launches one on the new source. A detached node picks the new source up on its next
        // attach.
        if (node.interactionSource != interactionSource) {
            node.interactionSource = interactionSource
            if (node.isAttached) {
                node.onDetach()
                node.onAttach()
            }
        }
    }
}

private class FocusActionNode(
    var enabled: Boolean,
    var onFocus: () -> Unit,
    var onUnfocus: (() -> Unit)?,
    var interactionSource: MutableInteractionSource,
) : Modifier.Node() {
    private var collecting: kotlinx.coroutines.Job? = null

    override fun onAttach() {
        val source = interactionSource
        collecting = coroutineScope.launch {
            source.interactions.collect { interaction ->
                if (!enabled) return@collect
                // Interactions that come while disabled are dropped, not replayed later. All
                // interaction kinds other than focus and unfocus are ignored.
                when (interaction) {
                    is FocusInteraction.Focus -> onFocus()
                    is FocusInteraction.Unfocus -> onUnfocus?.invoke()
                }
            }
        }
    }

    /**
     * Clearing the job makes a second detach a no-op.
     */
    override fun onDetach() {
        collecting?.cancel()
        collecting = null
    }
}
