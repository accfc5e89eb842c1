package app.billing;

/**
 * Marker type with no members.
 */
public interface ProviderTag {

}
