package app.billing;

/**
 * Member-less type shared by the Success and Canceled singletons.
 */
public interface PurchaseResult {
}
