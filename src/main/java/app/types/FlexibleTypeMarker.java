/*
 * Marker interface for flexible types, which asFlexibleType in TypeSystemContext converts to a
 * SimpleType.
 */
package app.types;

public interface FlexibleTypeMarker extends CatalogRepository {
}
