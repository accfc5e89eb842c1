/*
 * Attaches the owner's event callback to whichever native player type is passed in.
 */
package app.display

import X1.G_2
import X1.s_2
import fr.selleren.libmpv.MpvPlayer

internal class RegisterListenerAction(private val owner: PlayerEventOwner) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // An MpvPlayer takes the listener, an s_2 takes the handler through j, and any other type
        // is ignored.
        if (it is MpvPlayer) {
            it.registerEventListener(owner.listener)
        } else if (it is s_2) {
            val handler = owner.handler
            (it as G_2).j(handler)
        }
    }
}
