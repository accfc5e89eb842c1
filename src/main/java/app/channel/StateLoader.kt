/*
 * Adapts resolveChannels to the flow stage that receives a Stopwatch and returns the freshly
 * resolved channels.
 */
package app.channel

import app.domain.entities.TypedItem

import app.util.Stopwatch

class StateLoader(private val viewModel: ChannelViewModel)
{
    suspend operator fun invoke(stopwatch: Stopwatch): List<TypedItem>
    {
        return viewModel.resolveChannels()
    }
}
