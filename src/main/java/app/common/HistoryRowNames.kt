package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.ui.graphics.vector.ImageVector
import app.domain.entities.CatalogSpec
import app.domain.entities.ContentType
import app.state.AppSnapshot
import kotlinx.coroutines.flow.Flow

/**
 * The app state's snapshots a content type's History rows are built at (kind 4, the one the rows use): the playlist
 * shown, each time it changes.
 */
@Suppress("UNUSED_PARAMETER")
fun StateMapper(kind: Int, source: Flow<CatalogSpec?>, type: ContentType): Flow<AppSnapshot> = source

/** A watched item's row icon. */
fun listItemIcon(): ImageVector = Icons.Outlined.History
