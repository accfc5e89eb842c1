package app.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.compose.ComposeUtils

/*
 * The names ButtonContentLambda (the detail page's buttons' contents and rows' items) reads, written from it:
 * their bodies and values are not in the first commit, so they throw.
 */

/** The launch buttons' icon (variants 3 and 4: watch, open in another app). */
internal fun ComposeUtils.launchIcon(): ImageVector =
    throw UnsupportedOperationException("ComposeUtils.launchIcon: the icon is not in the first commit")

/** A row's item (variant 5). */
@Composable
internal fun ComposeUtils.ItemContent(scope: LazyItemScope, modifier: Modifier): Unit =
    throw UnsupportedOperationException("ComposeUtils.ItemContent: the item is not in the first commit")

/** The value variant 6 provides to `x.h_2.a`. */
internal val DetailLocalValue: Any?
    get() = throw UnsupportedOperationException("DetailLocalValue: the value is not in the first commit")

/** The content variant 6 shows under that value (ItemContentLambda holds no variants: a class by mode). */
internal val ItemContentLambda.Companion.VARIANT_0: @Composable () -> Unit
    get() = throw UnsupportedOperationException("ItemContentLambda.VARIANT_0: the content is not in the first commit")
