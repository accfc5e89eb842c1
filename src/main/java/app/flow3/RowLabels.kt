/*
 * Turns a row model or a card into a string. Eager rows give their own id, lazy rows give a label
 * built from their group, and channel and VOD cards give their value's id through toDisplayString.
 * Any other row, group or card kind throws IllegalStateException through error(), so each new kind
 * needs its own branch here.
 */
package app.flow3

import app.domain.entities.CategoryItem
import app.domain.entities.Favorites
import app.domain.entities.ItemPage
import app.domain.entities.LatestGroup
import app.domain.entities.PendingGroup
import app.domain.entities.Trending
import app.domain.entities.UserGroup
import app.channels.ui.id
import app.flow.id
import app.vod.ui.CardItem
import app.vod.ui.ChannelCard
import app.vod.ui.VodCard
import app.vod.ui.EagerRow
import app.vod.ui.LazyRow
import app.vod.ui.RowModel

/* A row's and a card's key in a list and a category's label, moved here from ViewState.kt (a stand-in stands at its path). */

fun ItemPage.toDisplayString(): String = toString()

/**
 * System groups all follow one pattern: a Favorites group whose type prints as X gives
 * "SystemGroup.Favorites (X)". Categories give their id through toDisplayString, and user groups
 * give their id unchanged.
 */
val RowModel.rowGroupLabel: String
    get() =
        when (this) {
            is EagerRow -> this.id
            is LazyRow -> when (val group = this.group) {
                is CategoryItem -> group.id.toDisplayString()
                is Favorites -> "SystemGroup.Favorites (${group.type})"
                is LatestGroup -> "SystemGroup.Latest (${group.type})"
                is PendingGroup -> "SystemGroup.Pending (${group.type})"
                is Trending -> "SystemGroup.Trending (${group.type})"
                is UserGroup -> group.id
                else -> error("a row of no known group")
            }
            else -> error("a row of no known kind")
        }

/**
 * Both card kinds take the label from their value's id; they differ only in the type of value they
 * hold.
 */
val CardItem.itemLabel: String
    get() = when (this) {
        is ChannelCard -> value.id.toDisplayString()
        is VodCard -> value.id.toDisplayString()
        else -> error("a card of no known kind")
    }
