package app.billing;

import kotlin.jvm.internal.Intrinsics;

import net.ServiceUrl;

/**
 * Credentials given as a service URL only.
 */
public final class OneStreamCredentials implements ProviderCredentials {
    public final ServiceUrl url;

    public OneStreamCredentials(ServiceUrl serviceUrl) {
        Intrinsics.checkNotNullParameter(serviceUrl, "url");
        this.url = serviceUrl;
    }

    @Override
    public final ServiceUrl getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj
                || ((obj instanceof OneStreamCredentials)
                        && Intrinsics.areEqual(this.url, ((OneStreamCredentials) obj).url));
    }

    @Override
    public final int hashCode() {
        // Hashes only the raw URL string; equal ServiceUrls must have equal url strings for equals
        // and hashCode to agree.
        return this.url.url.hashCode();
    }

    @Override
    public final String toString() {
        return "OneStreamCredentials(url=" + this.url + ")";
    }
}
