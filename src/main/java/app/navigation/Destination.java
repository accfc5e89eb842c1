/*
 * Empty marker interface that all the destination classes in this package implement, directly or
 * through MediaDestination.
 */
package app.navigation;

public interface Destination {
}
