// Stand-in for kotlin-reflect's KotlinTypePreparator (kotlin-reflect is not on the class path) under the
// name types/captured's PrepareTypeReference binds: it prepares a type for the type checker (an
// unwrapped type).
package types.captured

import typemodel.KotlinTypeMarker

abstract class CatalogRepository {
    abstract fun prepareType(type: KotlinTypeMarker): Any?
}
