package app.billing;

/**
 * Declares no members of its own and only extends Repository.
 */
public interface ProductDetailsListener extends Repository {
}
