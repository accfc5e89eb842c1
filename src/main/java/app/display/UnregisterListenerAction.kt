/*
 * Detaches the owner's callbacks, mirroring the player types handled by RegisterListenerAction.
 */
package app.display

import X1.G_2
import X1.s_2
import fr.selleren.libmpv.MpvPlayer

internal class UnregisterListenerAction(private val owner: PlayerEventOwner) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // An MpvPlayer drops the listener, an s_2 receives the handler through L, and other types
        // are ignored.
        if (it is MpvPlayer) {
            it.unregisterEventListener(owner.listener)
        } else if (it is s_2) {
            val handler = owner.handler
            (it as G_2).L(handler)
        }
    }
}
