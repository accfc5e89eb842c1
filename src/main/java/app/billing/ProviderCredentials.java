package app.billing;

import net.ServiceUrl;

/**
 * Any credentials that carry a service URL.
 */
public interface ProviderCredentials {
    ServiceUrl getUrl();

}
