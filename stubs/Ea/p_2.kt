// Stand-in for kotlinx.coroutines' SendChannel under another minified name (Ea.p_2), as app/home3's SubmitQueryLambda
// hands a value to it: its member `s` (trySend, as stubs' Ea.o_2 and app/ui5's ChannelJoins read it), a static that
// takes the channel, since Java can't call trySend (its name is mangled: it returns a value class).
package Ea

import kotlinx.coroutines.channels.SendChannel

object p_2 {
    /** channel.trySend(element): the element sent if the channel takes it now, without suspending; its result boxed. */
    @JvmStatic
    fun s(channel: SendChannel<Any?>, element: Any?): Any = channel.trySend(element)
}
