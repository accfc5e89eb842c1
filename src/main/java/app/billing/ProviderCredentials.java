package app.billing;

import io.ktor.http.Url;

/**
 * Any credentials that carry a service URL.
 */
public interface ProviderCredentials {
    Url getUrl();

}
