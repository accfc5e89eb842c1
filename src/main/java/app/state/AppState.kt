package app.state

import app.domain.entities.CatalogSpec
import app.home3.HomeState
import app.home3.HomeStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The app's state the guide follows: the playlist the app shows (the home's state). */
typealias AppState = HomeState

/** The playlist the app shows, each time it changes, once there is one. */
val AppState.currentSource: Flow<CatalogSpec> get() = (this as HomeStateHolder).h.filterNotNull()
