/*
 * Passes each reloaded list to updateUi, which publishes it on Main.
 */
package app.channel

import app.domain.entities.TypedItem

class UpdateUiReference(private val receiver: ChannelViewModel)
{
    suspend operator fun invoke(list: List<TypedItem>)
    {
        receiver.updateUi(list)
    }
}
