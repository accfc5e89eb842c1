package app.compose

import app.content.Composer
import app.content.MutableState
import app.content.StateHolder2
import app.lazylayout.ItemProvider
import app.popup.PositionProvider
import app.timeline.FlowUtils
import app.ui.Modifier
import app.ui.Placement
import app.ui.actions.NavigationHelper

/*
 * The names this package's restart lambdas (ComposableTextLambda, LabeledContentLambda, ComposableBlockLambda,
 * ComposeContentLambda, ComposableWrapperLambda, ComposableContentLambda) call,
 * written from them: the app's labelled items and containers, composables whose bodies the first commit doesn't
 * hold (nor any other caller or sibling to write them from), so they throw when called. Nothing built calls the
 * lambdas.
 */

/** What an item's click goes to (ComposableTextLambda's and ComposableBlockLambda's kind 0). */
interface ClickTarget

/** The scope a labelled content is drawn in. */
interface LabelScope

/** An entry's content state (ComposeContentLambda's kind 0). */
interface ContentState

object LabeledItems {
    /** A label's content: the text, its error flag, the scope, modifier, content and click. */
    @JvmStatic
    fun LabeledContent(
        text: String?,
        isError: Boolean,
        scope: LabelScope?,
        modifier: Modifier?,
        content: Function3<*, *, *, *>?,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ): Unit = throw UnsupportedOperationException("LabeledItems.LabeledContent: its body is not in the first commit")

    /** A content in a label's scope (ComposableWrapperLambda's kind 0). */
    @JvmStatic
    fun ScopedContent(
        scope: LabelScope?,
        modifier: Modifier?,
        content: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ): Unit = throw UnsupportedOperationException("LabeledItems.ScopedContent: its body is not in the first commit")

    /** A content placed by a position provider (ComposableBlockLambda's kind 1). */
    @JvmStatic
    fun AnchoredContent(
        positionProvider: PositionProvider?,
        onDismiss: Function0<*>?,
        modifier: Modifier?,
        content: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ): Unit = throw UnsupportedOperationException("LabeledItems.AnchoredContent: its body is not in the first commit")
}

/** An item with a label (ComposableTextLambda's kind 0). */
fun NavigationHelper.Companion.ItemWithLabel(
    target: ClickTarget?,
    onClick: Function0<*>?,
    onFocus: Function1<*, *>?,
    modifier: Modifier?,
    isError: Boolean,
    content: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    default: Int,
): Unit = throw UnsupportedOperationException("NavigationHelper.ItemWithLabel: its body is not in the first commit")

/** An item (ComposableBlockLambda's kind 0). */
fun NavigationHelper.Companion.Item(
    target: ClickTarget?,
    onClick: Function0<*>?,
    modifier: Modifier?,
    content: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    default: Int,
): Unit = throw UnsupportedOperationException("NavigationHelper.Item: its body is not in the first commit")

/** A container over a state (ComposableBlockLambda's kind 5). */
fun NavigationHelper.Companion.Container(
    modifier: Modifier?,
    state: StateHolder2?,
    mutableState: MutableState<*>?,
    placement: Placement?,
    composer: Composer,
    changed: Int,
    default: Int,
): Unit = throw UnsupportedOperationException("NavigationHelper.Container: its body is not in the first commit")

/** A field: its label, state, change and action (ComposableContentLambda's last kind). */
fun FlowUtils.Field(
    label: String?,
    state: StateHolder2?,
    onChange: Function1<*, *>?,
    onAction: Function0<*>?,
    composer: Composer,
    changed: Int,
    default: Int,
): Unit = throw UnsupportedOperationException("FlowUtils.Field: its body is not in the first commit")
