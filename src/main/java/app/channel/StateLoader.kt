package app.channel

import app.domain.entities.Channel

import app.util.Stopwatch

class StateLoader(private val viewModel: ChannelViewModel)
{
    /**
     * The stopwatch is accepted but not read; loading always comes from resolveChannels.
     */
    suspend operator fun invoke(stopwatch: Stopwatch): List<Channel>
    {
        return viewModel.resolveChannels()
    }
}
