/*
 * Runs several collector behaviours in one FlowCollector, chosen by kind, with target and delegate
 * cast to whatever that kind needs, so a mismatched pair throws ClassCastException on the first
 * value. Kind 0 keeps open start events in a shared list and mirrors whether any remain into a
 * boolean state. Kind 1 drives an Animatable offset, 2 hands events to a dispatcher, and 3 and 6
 * filter values through to a downstream collector. Kind 4 maps database snapshots to an id-keyed
 * map, 5 turns subscription counts into one START command, and other kinds decode socket frames
 * downstream.
 */
package app.sync6

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.database.QuerySnapshot
import app.domain.entities.ContentType
import app.events.Event
import app.events.EventDispatcher
import app.stomp.client.FrameDecoder
import app.stomp.frame.MessageFrame
import app.stomp.headers.SubscribeHeaders
import app.sync.EpgSourceStore
import app.targets.EventTarget
import app.updates.ContentUpdate
import app.websocket.SocketFrame
import fr.selleren.database.tables.RealmEpgSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class FlowEmitter(val kind: Int, val target: Any?, val delegate: Any?) : FlowCollector<Any?> {

    // Sends a single start command once the first subscriber shows up.
    suspend fun onSubscriptionCount(count: Int) {
        // Counts of zero or less are ignored, so nothing starts before a first subscriber arrives.
        if (count <= 0) {
            return
        }
        val started = target as Ref.BooleanRef
        // target is a flag shared across calls, so counts of 1 then 2 emit START only on the
        // first.
        if (started.element) {
            return
        }
        started.element = true
        (delegate as FlowCollector<SharingCommand>).emit(SharingCommand.START)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val active = target as MutableList<SourceEvent>
                val event = value as SourceEvent
                if (event is StartEvent) {
                    active.add(event)
                } else if (event is EndEvent) {
                    // An end is matched to its start by equality, and an end with no recorded
                    // start changes nothing. The state is rewritten after every event.
                    active.remove(event.start)
                }
                (delegate as MutableState<Boolean>).value = active.isNotEmpty()
            }

            1 -> {
                val newValue = value as Offset
                val animatable = target as Animatable<Offset, *>
                // Animates only when both offsets are specified and y differs, launching in the
                // delegate scope so emit returns at once. A change in x alone, or an unspecified
                // offset, snaps instead.
                if (animatable.value.isSpecified && newValue.isSpecified && animatable.value.y != newValue.y) {
                    (delegate as CoroutineScope).launch { animatable.animateTo(newValue) }
                } else {
                    animatable.snapTo(newValue)
                }
            }

            2 -> {
                (target as EventDispatcher).dispatch(delegate as EventTarget, value as Event)
            }

            3 -> {
                val downstream = target as FlowCollector<Any?>
                if ((value as ContentUpdate).type === delegate as ContentType) {
                    downstream.emit(value)
                }
            }

            4 -> {
                val downstream = target as FlowCollector<Any?>
                val sources = (value as QuerySnapshot).items as Iterable<RealmEpgSource>
                downstream.emit(sources.associate { source -> source.id to (delegate as EpgSourceStore).toEntry(source) })
            }

            5 -> {
                onSubscriptionCount((value as Number).toInt())
            }

            6 -> {
                val downstream = target as FlowCollector<Any?>
                val frame = value as MessageFrame
                if (frame.headers.subscription == (delegate as SubscribeHeaders).id) {
                    downstream.emit(value)
                }
            }

            else -> {
                val downstream = target as FlowCollector<Any?>
                val decoded = (delegate as FrameDecoder).decode(value as SocketFrame)
                downstream.emit(decoded)
            }
        }
    }
}
