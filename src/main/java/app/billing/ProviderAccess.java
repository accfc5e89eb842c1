/*
 * Member-less subtype of Repository that declares no operations of its own.
 */
package app.billing;

public interface ProviderAccess extends Repository {

}
