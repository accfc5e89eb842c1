/*
 * Holds ready-made composable lambdas for the detail screen. Five are button bodies that lay out
 * an icon, a 12 dp gap and a localized label in the button's row, and four are lazy-list item
 * bodies. Each lambda is kept as a val in an object, so callers pass one shared instance instead
 * of building a new lambda on every recomposition.
 */
package app.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.timeline.MainScreen
import app.ui.actions.CoroutineUtils
import app.ui.compose.ComposeUtils

object ButtonContentLambda {
    /**
     * The icons here get a null content description, so accessibility services read only the label
     * text beside them.
     */
    val VARIANT_0: @Composable RowScope.() -> Unit = {
        Icon(Icons.Rounded.DeleteOutline, null)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(com.rtx.nextv.R.string.remove_from_history))
    }

    /**
     * VARIANT_1 and VARIANT_2 share the resume icon and differ only in their label, and VARIANT_3
     * and VARIANT_4 likewise share the launch icon.
     */
    val VARIANT_1: @Composable RowScope.() -> Unit = {
        Icon(CoroutineUtils.resumeIcon(), null)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(com.rtx.nextv.R.string.restart))
    }

    val VARIANT_2: @Composable RowScope.() -> Unit = {
        Icon(CoroutineUtils.resumeIcon(), null)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(com.rtx.nextv.R.string.resume_watching))
    }

    val VARIANT_3: @Composable RowScope.() -> Unit = {
        Icon(ComposeUtils.launchIcon(), null)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(com.rtx.nextv.R.string.watch))
    }

    val VARIANT_4: @Composable RowScope.() -> Unit = {
        Icon(ComposeUtils.launchIcon(), null)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(com.rtx.nextv.R.string.open_in_other_app))
    }

    /**
     * The item bodies from here on run with LazyItemScope as receiver, so they can only be passed
     * where a lazy list supplies that scope.
     */
    val VARIANT_5: @Composable LazyItemScope.() -> Unit = {
        ComposeUtils.ItemContent(this, Modifier)
    }

    val VARIANT_6: @Composable LazyItemScope.() -> Unit = {
        CompositionLocalProvider(x.h_2.a provides DetailLocalValue, content = ItemContentLambda.VARIANT_0)
    }

    val VARIANT_7: @Composable LazyItemScope.() -> Unit = {
        MainScreen.Content()
    }

    /**
     * fillParentMaxHeight is a LazyItemScope member, so this empty box takes half of the lazy
     * list's height rather than sizing to its own empty content.
     */
    val VARIANT_8: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().fillParentMaxHeight(0.5f))
    }
}
