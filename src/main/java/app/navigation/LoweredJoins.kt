package app.navigation

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import app.ui2.ConfirmResult
import app.ui2.Outcome
import kotlinx.coroutines.flow.StateFlow

/*
 * Joins for this package's lowered code (ScreenLambda, ScreenHostLambda, NavGraphLambda, RouteComposable,
 * RouteRegistrar, AppNavigator): the minified names it calls on the real Compose runtime, animation and navigation
 * classes, each handing on to the real member, and the app's singletons it names as values.
 */

/** ComposerImpl.skipping */
internal fun Composer.A(): Boolean = skipping

/** ComposerImpl.skipToGroupEnd() */
internal fun Composer.P() = skipToGroupEnd()

/** ComposerImpl.changed(value) */
internal fun Composer.g(value: Any?): Boolean = changed(value)

/** EnterTransition.plus */
internal fun EnterTransition.b(other: EnterTransition): EnterTransition = plus(other)

/** ExitTransition.plus */
internal fun ExitTransition.b(other: ExitTransition): ExitTransition = plus(other)

/** NavBackStackEntry.arguments */
internal fun NavBackStackEntry.a(): Bundle? = arguments

/** The destination the route's arguments give. */
internal fun BundleCodec.fromArguments(arguments: Bundle?): Any? = decode(arguments)

/** NavController.context */
internal val NavController.a_2: Context get() = context

/** NavController.currentBackStackEntry */
internal fun NavController.h(): NavBackStackEntry? = currentBackStackEntry

/** NavController.graph */
internal fun NavController.i(): NavGraph = graph

/** NavController's graph, as navigate falls back to it when the back stack is empty. */
internal val NavController.c: NavGraph get() = graph

/** NavController's back stack. */
internal val NavController.g: List<NavBackStackEntry> get() = currentBackStack.value

/** NavController.navigateUp() */
internal fun NavController.n(): Boolean = navigateUp()

/** NavController.popBackStack(route, inclusive, saveState) */
internal fun NavController.q(route: String, inclusive: Boolean, saveState: Boolean): Boolean =
    popBackStack(route, inclusive, saveState)

/**
 * NavController's dispatch of the destination change after a pop by route; popBackStack(route ...) has already
 * dispatched it, so nothing is left to do.
 */
internal fun NavController.b(): Boolean = true

/** NavController.popBackStack(destinationId, inclusive) */
internal fun NavController.o(destinationId: Int, inclusive: Boolean): Boolean = popBackStack(destinationId, inclusive)

/** NavController.findDestination(destinationId) */
internal fun NavController.d(destinationId: Int): NavDestination? = findDestination(destinationId)

/** NavController's navigate to a destination node, with the arguments and options. */
internal fun NavController.m(node: NavDestination, arguments: Bundle?, options: NavOptions?) =
    navigate(node.id, arguments, options)

/** NavBackStackEntry.savedStateHandle */
internal fun NavBackStackEntry.d(): SavedStateHandle = savedStateHandle

/** NavBackStackEntry.destination */
internal val NavBackStackEntry.b: NavDestination get() = destination

/** The value saved under [key], as a flow starting with null. */
internal fun SavedStateHandle.c(key: String): StateFlow<Any?> = getStateFlow(key, null)

/** Saves [value] under [key]. */
internal fun SavedStateHandle.e(value: Any?, key: String) {
    set(key, value)
}

/** NavGraph.findNode(route) */
internal fun NavGraph.n(route: String): NavDestination? = findNode(route)

/** NavDestination.id */
internal val NavDestination.E: Int get() = id

/** NavDestination.getAction(id) */
internal fun NavDestination.i(id: Int) = getAction(id)

/** NavOptions.popUpToRoute */
internal val NavOptions.j: String? get() = popUpToRoute

/** NavOptions.popUpToId */
internal val NavOptions.c: Int get() = popUpToId

/** NavOptions.isPopUpToInclusive() */
internal val NavOptions.d: Boolean get() = isPopUpToInclusive()

/** The confirmation dialog's answer when it was left without one. */
internal val CancelledResult: ConfirmResult get() = app.ui2.CancelledResult.INSTANCE

/** The picker's answer when nothing was picked. */
internal val NoneOutcome: Outcome get() = app.ui2.NoneOutcome.INSTANCE

/** The text input's answer when it was cancelled. */
internal val CancelledAction: TextInputResult get() = app.ui2.CancelledAction.INSTANCE
