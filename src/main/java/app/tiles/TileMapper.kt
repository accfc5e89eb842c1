/*
 * Maps browse tile data to values keyed by kind. Kind 0 turns a BrowseLayout into a span. Kinds 1
 * to 3 turn a pair into a tile key through describe. The shared instances cover kinds 0 to 4.
 */
package app.tiles

import app.browse.ChannelWrapper
import app.common.Duo
import app.flow3.ViewState
import app.guide.ProgramEntry
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** Maps tile data to layout values or item keys; [kind] picks the mapping. */
class TileMapper(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds 1 to 3 pass the pair to describe, which switches on kind again. Kind 4 and any other
     * kind return null.
     */
    override fun invoke(o: Any?): Any? {
        when (this.kind) {
            0 -> {
                val layout = o as BrowseLayout
                // 1 for the list and channel grid layouts, 2 for the EPG grid.
                val span = when (layout) {
                    BrowseLayout.Playlist, BrowseLayout.ChannelGrid -> 1
                    BrowseLayout.EpgGrid -> 2
                }
                return span
            }
            1 -> {
                return describe(o as Duo)
            }
            2 -> {
                return describe(o as Duo)
            }
            3 -> {
                return describe(o as Duo)
            }
            else -> return null
        }
    }

    /**
     * Kind 1 keys by program entry. Kind 2 returns a constant, so all group tiles share one key.
     * The else branch serves kind 3 and builds the key from the wrapped channel's id.
     */
    fun describe(m: Duo): String {
        when (this.kind) {
            1 -> {
                return ViewState.entryKey(m.second as ProgramEntry)
            }
            2 -> {
                return "GroupTile"
            }
            else -> {
                return ViewState.channelKey((m.second as ChannelWrapper).channel.id)
            }
        }
    }

    companion object {
        @JvmField
        val TEMPLATE_MAPPER: TileMapper = TileMapper(0)
        @JvmField
        val INGESTED_TILE_MAPPER: TileMapper = TileMapper(1)
        @JvmField
        val GROUP_TILE_MAPPER: TileMapper = TileMapper(2)
        @JvmField
        val PREFIX_MAPPER: TileMapper = TileMapper(3)
        @JvmField
        val REQUESTOR_MAPPER: TileMapper = TileMapper(4)
    }
}
