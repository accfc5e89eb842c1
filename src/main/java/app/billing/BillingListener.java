/*
 * Declares no members of its own and only extends PlaylistSource.
 */
package app.billing;

public interface BillingListener extends PlaylistSource {
}
