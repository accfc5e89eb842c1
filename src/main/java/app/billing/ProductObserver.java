package app.billing;

/**
 * Exposes product details as a value of type Fa.e_2.
 */
public interface ProductObserver {
    Fa.e_2 observeDetails();
}
