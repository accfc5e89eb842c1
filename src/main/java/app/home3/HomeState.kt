package app.home3

import app.domain.entities.CatalogSpec
import kotlinx.coroutines.flow.Flow

/** The home's state the DI container serves (HomeStateHolder). */
interface HomeState

/** Holds [h], the playlist the app shows: null while there is none. */
class HomeStateHolder(@JvmField val h: Flow<CatalogSpec?>) : HomeState
