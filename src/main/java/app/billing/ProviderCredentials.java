/*
 * Closed URL-bearing credential type; only XtreamCredentials and OneStreamCredentials may
 * implement it.
 */
package app.billing;

import io.ktor.http.Url;

public sealed interface ProviderCredentials permits XtreamCredentials, OneStreamCredentials {
    Url getUrl();

}
