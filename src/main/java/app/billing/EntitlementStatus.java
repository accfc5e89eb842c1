/*
 * Member-less common type of the Premium singleton and the NotPremium outcome.
 */
package app.billing;

public interface EntitlementStatus {

}
