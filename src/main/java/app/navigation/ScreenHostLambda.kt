/*
 * Serves as a two-argument callback with two modes, chosen by index. Index 0 composes the
 * navigation host, starting at SplashDestination, followed by the overlay. Any other index
 * navigates to a catch-up destination built from a Replay. Both modes return Unit.
 */
package app.navigation

import app.browse.ChannelWrapper
import app.domain.entities.Replay
import app.overlay.Overlay
import app.timeline.FlowUtils
import kotlin.jvm.internal.Lambda

class ScreenHostLambda(@JvmField val container: AppNavigator, @JvmField val index: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (index) {
            0 -> {
                // arg2 must be a Number. For example, 2 gives 2 and 0xb = 2, so P() runs if A() is
                // true, while 3 gives 3 and the host is composed.
                val composer = arg1 as S.o_2
                // Skip when nothing changed and the composer is skipping.
                if (((arg2 as Number).toInt() and 0xb) == 2 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    FlowUtils.appNavHost(container, SplashDestination.instance, NavGraphLambda.DIALOG_SCALE_TRANSITION, composer, 440)
                    Overlay.show(composer, 0)
                }
            }
            else -> {
                val channelWrapper = arg1 as ChannelWrapper
                val replay = arg2 as Replay
                // arg2 must be a Replay, or the cast throws. The null second argument is passed
                // through unchanged to navigate.
                container.navigate(CatchupDestination(replay), null)
            }
        }
        return Unit
    }

}
