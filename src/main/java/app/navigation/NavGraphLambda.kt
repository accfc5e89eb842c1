/*
 * Acts as one numbered function object whose variant picks its job. Variant 0 maps destination
 * classes to route strings, variants 1, 3, 5 and 7 compute a 5% slide offset from a size, and
 * variants 2, 4, 6 and 8 build enter or exit transitions from other shared instances. Any other
 * variant registers the routes on a navigation graph. The companion holds one shared instance per
 * variant; AppNavigator uses ROUTE_NAME for lookups, and the registration branch reads that same
 * mapper back from the navigator so registered and navigated route strings agree.
 */
package app.navigation

import androidx.compose.animation.b_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import app.ui4.o0_2
import app.ui4.p0_2
import app.ui4.s_2

class NavGraphLambda(
    val variant: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Slide offset of 5% of the given size, negated for variants 3 and 5
    fun offset(size: Int): Int = when (variant) {
        1 -> (size * 0.05f).toInt()
        // Truncation toward zero happens before the sign flip: size 30 gives 1.5, then 1, then -1
        // rather than -2; size 1080 gives 54, then -54.
        3 -> (size * 0.05f).toInt() * -1
        5 -> (size * 0.05f).toInt() * -1
        else -> (size * 0.05f).toInt()
    }

    fun enterTransition(scope: s_2<*>): o0_2 = when (variant) {
        // Variant 2 passes ENTER_TRANSITION_OVERLAY, whose variant 1 gives a positive offset, to
        // b_2.f; from invoke only variant 6 reaches the else, passing DIALOG_ENTER_TRANSITION,
        // variant 5, whose offset is negated. Both combine with b_2.b(null, 3).
        2 -> b_2.f(ENTER_TRANSITION_OVERLAY).b(b_2.b(null, 3))
        else -> b_2.f(DIALOG_ENTER_TRANSITION).b(b_2.b(null, 3))
    }

    fun exitTransition(scope: s_2<*>): p0_2 = when (variant) {
        // Variant 4 passes POP_ENTER_TRANSITION, variant 3 with a negated offset, to b_2.h;
        // variant 8 gets DIALOG_POP_ENTER_TRANSITION, variant 7, whose offset stays positive
        // because 7 takes offset's default branch.
        4 -> b_2.h(POP_ENTER_TRANSITION).b(b_2.c(null, 3))
        else -> b_2.h(DIALOG_POP_ENTER_TRANSITION).b(b_2.c(null, 3))
    }

    /**
     * p1 is cast without a check to the type its variant expects: a KClass for 0, a Number for 1,
     * 3, 5 and 7, an s_2 for 2, 4, 6 and 8, and a NavRegistration for any other value; a mismatch
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            // Must list the same classes as AppNavigator.resolveDialogDestination; a class missing
            // here makes AppNavigator.navigate throw before any bundle is encoded.
            when (p1 as KClass<*>) {
                SplashRoute::class -> "/splash"
                RootRoute::class -> "/root"
                ActorRoute::class -> "/actor"
                LiveRoute::class -> "/live"

                // These four classes share one route string, and only PlayerRoute is registered
                // below, so navigating to any of them ends at that single graph entry.
                PlayerRoute::class,
                    LivePlayerRoute::class,
                    VodPlayerRoute::class,
                    EpisodePlayerRoute::class
                    -> "/player"

                SettingsRoute::class -> "/settings"
                VodRoute::class -> "/vod"
                VodSourcesDialog::class -> "/dialog/vod/sources"
                VodDialog::class -> "/dialog/vod"
                ChannelDialog::class -> "/dialog/channel"
                ConfirmationDestination::class -> "/dialog/confirmation"
                PririVelDestination::class -> "/dialog/epg"
                EpisodeDialog::class -> "/dialog/episode"
                WebViewDialog::class -> "/dialog/webview"
                InputDestination::class -> "/dialog/input"
                PickerDestination::class -> "/dialog/picker"
                else -> error("Invalid KClass $p1")
            }
        }

        // The Number is narrowed with toInt before scaling: 100.9 becomes 100, giving 5.
        1 -> offset((p1 as Number).toInt())

        2 -> enterTransition(p1 as s_2<*>)

        3 -> offset((p1 as Number).toInt())

        4 -> exitTransition(p1 as s_2<*>)

        5 -> offset((p1 as Number).toInt())

        6 -> enterTransition(p1 as s_2<*>)

        7 -> offset((p1 as Number).toInt())

        8 -> exitTransition(p1 as s_2<*>)

        else -> {
            // Registers every screen and dialog route on the navigation graph
            val graphBuilder = p1 as NavRegistration
            // Requires the registration's navigator to be an AppNavigator, since its
            // routeNameMapper supplies every route name below; any other navigator throws
            // ClassCastException before a route is added.
            val navTarget = graphBuilder.navigator as AppNavigator
            val routeNameProvider = navTarget.routeNameMapper
            val builder = graphBuilder.builder

            // Full-screen routes go through W6.h_2.X, each wrapped by a0.p_2 with the same first
            // argument and a RouteComposable whose trailing index runs 0 to 6 in registration
            // order.
            val routeName = routeNameProvider(SplashRoute::class) as String
            W6.h_2.X(
                builder,
                routeName,
                a0.p_2(29322657, RouteComposable(graphBuilder, ScreenComposables.splashScreen, 0), true)
            )

            val routeName2 = routeNameProvider(RootRoute::class) as String
            W6.h_2.X(
                builder,
                routeName2,
                a0.p_2(29322657, RouteComposable(graphBuilder, ScreenComposables.rootScreen, 1), true)
            )

            val routeName3 = routeNameProvider(VodRoute::class) as String
            W6.h_2.X(
                builder,
                routeName3,
                a0.p_2(29322657, RouteComposable(graphBuilder, ScreenComposables.vodScreen, 2), true)
            )

            val routeName4 = routeNameProvider(SettingsRoute::class) as String
            W6.h_2.X(
                builder,
                routeName4,
                a0.p_2(29322657, RouteComposable(graphBuilder, ScreenComposables.settingsScreen, 3), true)
            )

            val routeName5 = routeNameProvider(PlayerRoute::class) as String
            W6.h_2.X(
                builder,
                routeName5,
                a0.p_2(29322657, RouteComposable(graphBuilder, ScreenComposables.playerScreen, 4), true)
            )

            val routeName6 = routeNameProvider(LiveRoute::class) as String
            W6.h_2.X(
                builder,
                routeName6,
                a0.p_2(29322657, RouteComposable(graphBuilder, ScreenComposables.liveScreen, 5), true)
            )

            val routeName7 = routeNameProvider(ActorRoute::class) as String
            W6.h_2.X(
                builder,
                routeName7,
                a0.p_2(29322657, RouteComposable(graphBuilder, ScreenComposables.actorScreen, 6), true)
            )

            // Dialog routes go through W6.h_2.e0 instead, each with an identical Z0.v_2(false,
            // true, 7) argument and a RouteRegistrar whose trailing index runs 0 to 8, separate
            // from the screen indices.
            val routeName8 = routeNameProvider(VodDialog::class) as String
            W6.h_2.e0(
                builder,
                routeName8,
                Z0.v_2(false, true, 7),
                a0.p_2(9878592, RouteRegistrar(graphBuilder, ScreenComposables.vodDialog, 0), true)
            )

            val routeName9 = routeNameProvider(VodSourcesDialog::class) as String
            W6.h_2.e0(
                builder,
                routeName9,
                Z0.v_2(false, true, 7),
                a0.p_2(9878592, RouteRegistrar(graphBuilder, ScreenComposables.vodSourcesDialog, 1), true)
            )

            val routeName10 = routeNameProvider(EpisodeDialog::class) as String
            W6.h_2.e0(
                builder,
                routeName10,
                Z0.v_2(false, true, 7),
                a0.p_2(9878592, RouteRegistrar(graphBuilder, ScreenComposables.episodeDialog, 2), true)
            )

            val routeName11 = routeNameProvider(PririVelDestination::class) as String
            W6.h_2.e0(
                builder,
                routeName11,
                Z0.v_2(false, true, 7),
                a0.p_2(9878592, RouteRegistrar(graphBuilder, ScreenComposables.pririVel, 3), true)
            )

            val routeName12 = routeNameProvider(ChannelDialog::class) as String
            W6.h_2.e0(
                builder,
                routeName12,
                Z0.v_2(false, true, 7),
                a0.p_2(9878592, RouteRegistrar(graphBuilder, ScreenComposables.channelDialog, 4), true)
            )

            val routeName13 = routeNameProvider(InputDestination::class) as String
            W6.h_2.e0(
                builder,
                routeName13,
                Z0.v_2(false, true, 7),
                a0.p_2(9878592, RouteRegistrar(graphBuilder, ScreenComposables.inputDialog, 5), true)
            )

            val routeName14 = routeNameProvider(WebViewDialog::class) as String
            W6.h_2.e0(
                builder,
                routeName14,
                Z0.v_2(false, true, 7),
                a0.p_2(9878592, RouteRegistrar(graphBuilder, ScreenComposables.webViewDialog, 6), true)
            )

            val routeName15 = routeNameProvider(PickerDestination::class) as String
            W6.h_2.e0(
                builder,
                routeName15,
                Z0.v_2(false, true, 7),
                a0.p_2(9878592, RouteRegistrar(graphBuilder, ScreenComposables.pickerDialog, 7), true)
            )

            val routeName16 = routeNameProvider(ConfirmationDestination::class) as String
            W6.h_2.e0(
                builder,
                routeName16,
                Z0.v_2(false, true, 7),
                a0.p_2(9878592, RouteRegistrar(graphBuilder, ScreenComposables.confirmationDialog, 8), true)
            )

            Unit
        }
    }

    companion object {
        /**
         * ROUTE_NAME is the instance AppNavigator keeps as routeNameMapper; the transition
         * instances call one another by variant number, so changing a variant here changes which
         * offset each transition reads.
         */
        val ROUTE_NAME = NavGraphLambda(0)
        val ENTER_TRANSITION_OVERLAY = NavGraphLambda(1)
        val EXIT_TRANSITION_OVERLAY = NavGraphLambda(2)
        val POP_ENTER_TRANSITION = NavGraphLambda(3)
        val POP_EXIT_TRANSITION = NavGraphLambda(4)
        val DIALOG_ENTER_TRANSITION = NavGraphLambda(5)
        val DIALOG_EXIT_TRANSITION = NavGraphLambda(6)
        val DIALOG_POP_ENTER_TRANSITION = NavGraphLambda(7)
        val DIALOG_POP_EXIT_TRANSITION = NavGraphLambda(8)
        val DIALOG_SCALE_TRANSITION = NavGraphLambda(9)
    }
}
