/*
 * Marker interface for captured types, taken by the TypeSystemContext capture queries.
 */
package app.types;

public interface CapturedTypeMarker extends CatalogRepository {
}
