package app.ui.compose2

import androidx.compose.ui.layout.Placeable
import fr.selleren.database.tables.RealmChannelProviderData
import io.realm.kotlin.types.RealmSet

/*
 * A channel's provider data and a placement under the names ChannelWriteBlock calls them by.
 */

/** PlacementScope's Placeable.place(x, y, zIndex), as lowered code calls it (the placeable first). */
internal fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

/** The categories a channel is listed in (its provider data's one set of strings). */
internal var RealmChannelProviderData.objectReference: RealmSet<String>
    get() = internal_categories
    set(value) {
        internal_categories = value
    }
