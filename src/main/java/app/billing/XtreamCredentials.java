/*
 * Credentials that are only a service URL; getUrl, equality, hash and text form all follow it.
 * equals checks the class, so a OneStreamCredentials with the same URL is not equal.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.http.Url;

public final class XtreamCredentials implements ProviderCredentials {
    public final Url url;

    public XtreamCredentials(Url serviceUrl) {
        // A null URL is refused before it can reach getUrl or hashCode.
        Intrinsics.checkNotNullParameter(serviceUrl, "url");
        this.url = serviceUrl;
    }

    @Override
    public final Url getUrl() {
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
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "XtreamCredentials(url=" + this.url + ")";
    }
}
