/*
 * Whatever kind holds, invoking with a channel calls sink.navigate with a LiveDestination for that
 * channel and null as the second argument.
 */
package app.ui2

import app.browse.ChannelWrapper
import app.navigation.AppNavigator
import app.navigation.LiveDestination

class ComposeClickLambda(
    private val sink: AppNavigator,
    private val kind: Int,
) : Function1<ChannelWrapper, Unit> {
    override fun invoke(p1: ChannelWrapper) {
        when (kind) {
            else -> sink.navigate(LiveDestination(p1), null)
        }
    }
}
