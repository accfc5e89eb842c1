package app.billing;

/**
 * Declares no members of its own and only extends BillingClientApi.
 */
public interface BillingService extends BillingClientApi {
}
