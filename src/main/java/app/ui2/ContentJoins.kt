package app.ui2

import androidx.compose.runtime.MutableIntState
import app.content.Composer
import app.content.Composer2
import app.domain.entities.ContentType
import app.grid.GridItem
import app.navigation.AppNavigator
import app.screens.Screens
import app.ui.compose.ComposeUtils
import app.widgets.UiKit

/*
 * Joins for this package's decompiled code (ContentLambda): the lowered composer's members it calls by other names,
 * and the screens, tiles, picker rows and callbacks it composes, written from it; their bodies are not in the first
 * commit, so those throw.
 */

/** The end of a replace group (the lowered composer's end). */
internal fun Composer2.endGroup(isNode: Boolean) = end(isNode)

/** changed(value) for an Int */
internal fun Composer2.changedInt(value: Int): Boolean = real().changed(value)

internal fun Screens.HomeScreen(composer: Composer, changed: Int): Unit =
    throw UnsupportedOperationException("Screens.HomeScreen: its body is not in the first commit")

internal fun Screens.SearchScreen(composer: Composer, changed: Int): Unit =
    throw UnsupportedOperationException("Screens.SearchScreen: its body is not in the first commit")

internal fun UiKit.ProfileScreen(scope: Any?, composer: Composer, changed: Int): Unit =
    throw UnsupportedOperationException("UiKit.ProfileScreen: its body is not in the first commit")

internal fun UiKit.GridTile(modifier: androidx.compose.ui.Modifier, item: GridItem?, onClick: () -> Unit, composer: Composer, changed: Int): Unit =
    throw UnsupportedOperationException("UiKit.GridTile: its body is not in the first commit")

internal fun ComposeUtils.PickerItem(label: String?, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int): Unit =
    throw UnsupportedOperationException("ComposeUtils.PickerItem: its body is not in the first commit")

internal fun ComposeUtils.CatalogScreen(scope: Any?, type: ContentType, composer: Composer, changed: Int): Unit =
    throw UnsupportedOperationException("ComposeUtils.CatalogScreen: its body is not in the first commit")

/** A picker row's click: row [index] of the picker. */
internal class PickerItemClick(
    @JvmField val index: Int,
    @JvmField val state: MutableIntState?,
    @JvmField val navigator: AppNavigator?,
) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("PickerItemClick: its body is not in the first commit")
}

/** A navigation to a screen (the guide's channel click, kind 1). */
internal class ScreenNavigateLambda(@JvmField val navigator: AppNavigator?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? =
        throw UnsupportedOperationException("ScreenNavigateLambda: its body is not in the first commit")
}

/** Modifier.focusRequester(requester), as stubs' focus helpers give it, for a grid row's requester read as nullable. */
internal fun androidx.compose.ui.focus.a.k(
    modifier: androidx.compose.ui.Modifier,
    requester: androidx.compose.ui.focus.FocusRequester?,
): androidx.compose.ui.Modifier = k(modifier, requester!!)
