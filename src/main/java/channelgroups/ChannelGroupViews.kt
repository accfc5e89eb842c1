package channelgroups

import app.content.Composer

/** The channel's group picker pane, as app/dispatch's ComposeLambdaWrapper shows it: not in the first commit, so it throws. */
object ChannelGroupViews {
    fun ChannelGroupPicker(scope: Any?, channel: Any?, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("ChannelGroupPicker: the pane is not in the first commit")
}
