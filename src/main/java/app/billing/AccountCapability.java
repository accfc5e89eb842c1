package app.billing;

/**
 * Marker type with no members.
 */
public interface AccountCapability {

}
