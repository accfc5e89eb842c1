/*
 * Decodes a navigation entry into one of seven destination types chosen by a fixed index and
 * passes the result to a stored content function, together with the composer and 0.
 */
package app.navigation

import kotlin.jvm.internal.Lambda

class RouteComposable(
    @JvmField val registry: NavRegistration,
    content: a0.p_2,
    @JvmField val index: Int
) : Lambda<Unit>(4), Function4<t.r_2, Y2.n_2, S.o_2, Int, Unit> {

    @JvmField
    val content: Function3<Any?, S.o_2, Int, Any?> = content

    /**
     * Indexes 0 to 5 select Splash, Root, VodDetails, Settings, Media and Live, and any other
     * value, negative ones included, falls through to ActorDestination. The navigator must be an
     * AppNavigator, or the cast throws ClassCastException.
     */
    fun composeRoute(screen: t.r_2, entry: Y2.n_2, composer: S.o_2) {
        val navigator = registry.navigator
        when (index) {
            0 -> content((navigator as AppNavigator).resolveDialogDestination(SplashDestination::class).fromArguments(entry.a()), composer, 0)
            1 -> content((navigator as AppNavigator).resolveDialogDestination(RootDestination::class).fromArguments(entry.a()), composer, 0)
            2 -> content((navigator as AppNavigator).resolveDialogDestination(VodDetailsDestination::class).fromArguments(entry.a()), composer, 0)
            3 -> content((navigator as AppNavigator).resolveDialogDestination(SettingsDestination::class).fromArguments(entry.a()), composer, 0)
            4 -> content((navigator as AppNavigator).resolveDialogDestination(MediaDestination::class).fromArguments(entry.a()), composer, 0)
            5 -> content((navigator as AppNavigator).resolveDialogDestination(LiveDestination::class).fromArguments(entry.a()), composer, 0)
            else -> content((navigator as AppNavigator).resolveDialogDestination(ActorDestination::class).fromArguments(entry.a()), composer, 0)
        }
    }

    override fun invoke(
        p1: t.r_2,
        p2: Y2.n_2,
        p3: S.o_2,
        p4: Int
    ) {
        // The trailing Int is dropped, so content receives 0 for its Int argument whatever p4
        // holds.
        composeRoute(p1, p2, p3)
    }
}
