package app.billing;

/**
 * Common view of the product types, each identified by its SKU.
 */
public interface Product {
    String getName();

    String getPrice();

    String getSku();
}
