package app.state

import app.billing.MediaRepository
import app.data.repositoryFor
import app.domain.entities.CatalogSpec
import app.domain.entities.ContentType
import app.home3.HomeStateHolder

/*
 * The app's state under the names the History page's rows (app/ui/actions' SettingsStateSyncer and
 * ProvidersListLoader) read it by.
 */

/** The app's state the container serves for AppState: the holder of the playlist shown. */
typealias DefaultAppState = HomeStateHolder

/** The app's state a row list is built at: the playlist shown, or none. */
typealias AppSnapshot = CatalogSpec?

/** Where a movie's or a series' watched items are read: the repository of its kind. */
fun entrySourceFor(type: ContentType): MediaRepository = repositoryFor(type)
