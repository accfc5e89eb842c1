// Stand-in for kotlin-reflect's KotlinTypeMarker under the name app/types' markers extend
// (app.types.CatalogRepository); it declares no members.
package app.types;

public interface CatalogRepository {
}
