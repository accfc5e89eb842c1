/*
 * Empty supertype shared by LocalSource and every ProviderType constant.
 */
package app.billing;

public interface ProviderKind {

}
