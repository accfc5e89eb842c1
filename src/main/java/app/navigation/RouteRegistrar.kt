/*
 * Decodes a navigation entry into one of nine dialog or overlay destination types, chosen by a
 * fixed index, and passes it to a stored content function. composeRoute reads the registry's
 * navigator, resolves the destination class with resolveDialogDestination, and builds the instance
 * with fromArguments from entry.a(). The three-argument invoke only forwards to composeRoute.
 */
package app.navigation

import kotlin.jvm.internal.Lambda

class RouteRegistrar(
    @JvmField val registry: NavRegistration,
    content: a0.p_2,
    @JvmField val index: Int
) : Lambda<Unit>(3), Function3<Y2.n_2, S.o_2, Int, Unit> {

    @JvmField
    val content: Function3<Any?, S.o_2, Int, Any?> = content

    /**
     * Indexes 0 to 7 select VodContextMenu, OtherSourcesDialog, EpisodeContextMenu, PririVel,
     * ChannelDialog, Input, WebView and Picker, and every other index falls to
     * ConfirmationDestination. A navigator that is not an AppNavigator throws ClassCastException.
     */
    fun composeRoute(entry: Y2.n_2, composer: S.o_2) {
        val navigator = registry.navigator
        when (index) {
            0 -> content((navigator as AppNavigator).resolveDialogDestination(VodContextMenuDestination::class).fromArguments(entry.a()), composer, 0)
            1 -> content((navigator as AppNavigator).resolveDialogDestination(OtherSourcesDialogDestination::class).fromArguments(entry.a()), composer, 0)
            2 -> content((navigator as AppNavigator).resolveDialogDestination(EpisodeContextMenuDestination::class).fromArguments(entry.a()), composer, 0)
            3 -> content((navigator as AppNavigator).resolveDialogDestination(PririVelDestination::class).fromArguments(entry.a()), composer, 0)
            4 -> content((navigator as AppNavigator).resolveDialogDestination(ChannelDialogDestination::class).fromArguments(entry.a()), composer, 0)
            5 -> content((navigator as AppNavigator).resolveDialogDestination(InputDestination::class).fromArguments(entry.a()), composer, 0)
            6 -> content((navigator as AppNavigator).resolveDialogDestination(WebViewDestination::class).fromArguments(entry.a()), composer, 0)
            7 -> content((navigator as AppNavigator).resolveDialogDestination(PickerDestination::class).fromArguments(entry.a()), composer, 0)
            else -> content((navigator as AppNavigator).resolveDialogDestination(ConfirmationDestination::class).fromArguments(entry.a()), composer, 0)
        }
    }

    override fun invoke(
        p1: Y2.n_2,
        p2: S.o_2,
        p3: Int
    ) {
        // The Int argument p3 is ignored, and content is always called with 0.
        composeRoute(p1, p2)
    }
}
