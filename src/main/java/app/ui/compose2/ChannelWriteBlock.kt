/*
 * Runs one of two passes over entries, chosen by kind. Kind 0 places each Placeable from a triple
 * of placeable, IntOffset and a number, while other kinds run inside a Realm write and update
 * channel provider data. Both return Unit.
 */
package app.ui.compose2

import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmChannelProviderData
import helpers.EnumUtils
import java.util.HashSet
import layout.Placeable
import layout.PlacementScope
import realm.WriteScope
import realm.WriteScopeImpl
import app.sync2.RealmTableHelpers
import app.ui4.FlowBuilders
import tuples.ValueTriple
import units.IntOffset

class ChannelWriteBlock(val entries: Map<*, *>, val kind: Int) : Function1<Any, Any> {

    override operator fun invoke(arg0: Any): Any {
        return when (kind) {
            0 -> {
                val e0 = arg0 as PlacementScope
                for (hit in entries.values) {
                    val s = hit as ValueTriple<*, *, *>
                    val logicalCell = s.first as Placeable
                    // x goes in the high 32 bits and y in the low; masking y keeps its sign bits
                    // from overwriting x. Example: x 3 and y -2 unpack back to 3 and -2.
                    val packed = (s.second as IntOffset).let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
                    e0.place(logicalCell, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), (s.third as Number).toFloat())
                }
                Unit
            }
            else -> {
                val realm = arg0 as WriteScope
                for ((csId, channelIds) in entries) {
                    val key = csId as String
                    val csIds = channelIds as HashSet<*>
                    // Sets with one id or none are left untouched.
                    if (csIds.size > 1) {
                        // Looks up the channel whose primary key equals key, bound to the $0
                        // placeholder; a missing channel or missing provider data skips the entry.
                        val channel = FlowBuilders.findFirst(
                            realm as WriteScopeImpl,
                            RealmChannel::class,
                            "${RealmTableHelpers.primaryKeys[RealmChannel::class]} == $0",
                            *arrayOf<Any?>(key)
                        ) as RealmChannel?
                        val providerData: RealmChannelProviderData? = channel?.providerData
                        if (providerData == null) {
                            continue
                        }
                        providerData.objectReference = EnumUtils.fromSet(csIds)
                    }
                }
                Unit
            }
        }
    }
}
