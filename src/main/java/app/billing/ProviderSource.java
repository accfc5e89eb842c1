/*
 * Joins BillingClientApi and ProviderDataSource into one type without adding members.
 */
package app.billing;

public interface ProviderSource extends BillingClientApi, ProviderDataSource {
}
