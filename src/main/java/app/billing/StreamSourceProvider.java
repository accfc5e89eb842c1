/*
 * Member-less subtype of StreamSourceResolver, inheriting its two page-fetching methods.
 */
package app.billing;

public interface StreamSourceProvider extends StreamSourceResolver {
}
