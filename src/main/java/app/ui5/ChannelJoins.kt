package app.ui5

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/*
 * Joins for this package's channel callback (SubmitCallback): the minified member it calls on kotlinx.coroutines'
 * SendChannel (Ea.o_2), handing on to the real one.
 */

/** SendChannel.trySend(element): the element sent if the channel takes it now, without suspending. */
internal fun SendChannel<Any?>.s(element: Any?): ChannelResult<Unit> = trySend(element)
