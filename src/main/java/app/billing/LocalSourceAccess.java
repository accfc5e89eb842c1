/*
 * Member-less subtype of PlaylistSource; it adds nothing to that contract.
 */
package app.billing;

public interface LocalSourceAccess extends PlaylistSource {
}
