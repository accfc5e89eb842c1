/*
 * Marker subtype of Destination, implemented here by the catchup, episode and movie targets.
 */
package app.navigation;

public interface MediaDestination extends Destination {
}
