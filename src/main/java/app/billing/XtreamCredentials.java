package app.billing;

import kotlin.jvm.internal.Intrinsics;

import net.ServiceUrl;

/**
 * Credentials given as a service URL only.
 */
public final class XtreamCredentials implements ProviderCredentials {
    public final ServiceUrl url;

    public XtreamCredentials(ServiceUrl serviceUrl) {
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
                || ((obj instanceof XtreamCredentials)
                        && Intrinsics.areEqual(this.url, ((XtreamCredentials) obj).url));
    }

    @Override
    public final int hashCode() {
        // Hashes only the raw URL string, which must match ServiceUrl equality.
        return this.url.url.hashCode();
    }

    @Override
    public final String toString() {
        return "XtreamCredentials(url=" + this.url + ")";
    }
}
