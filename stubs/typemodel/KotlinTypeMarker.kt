// kotlin-reflect's KotlinTypeMarker under the name types/captured reads it by: the marker app/types'
// copies extend as app.types.CatalogRepository (stubs).
package typemodel

typealias KotlinTypeMarker = app.types.CatalogRepository
