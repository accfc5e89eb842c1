package app.billing;

/**
 * Sealed, so only OneTimePurchase and Subscription provide name, price and SKU.
 */
public sealed interface Product permits OneTimePurchase, Subscription {
    String getName();

    String getPrice();

    String getSku();
}
