/*
 * Credentials consisting of one service URL whose query parameters appendTo copies into a sign-in
 * form. equals, hashCode and toString all follow the URL, and only another OneStreamCredentials
 * can be equal.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.request.forms.FormBuilder;
import io.ktor.http.Headers;
import io.ktor.http.Url;

import java.util.List;
import java.util.Map;

public final class OneStreamCredentials implements ProviderCredentials {
    public final Url url;

    public OneStreamCredentials(Url serviceUrl) {
        // The URL is required, since getUrl, appendTo, equals and hashCode all dereference it.
        Intrinsics.checkNotNullParameter(serviceUrl, "url");
        this.url = serviceUrl;
    }

    @Override
    public final Url getUrl() {
        return this.url;
    }

    /**
     * The sign-in form: the parameters of the URL's query (the account's username and password).
     */
    public final void appendTo(FormBuilder form) {
        // Every value of every parameter is appended, in the order getParameters yields them: a
        // query u=a&u=b&p=c adds three fields, two of them named u.
        for (Map.Entry<String, List<String>> parameter : this.url.getParameters().entries()) {
            for (String value : parameter.getValue()) {
                // Each field is added with empty headers.
                form.append(parameter.getKey(), value, Headers.Companion.getEmpty());
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj
                || ((obj instanceof OneStreamCredentials)
                        && Intrinsics.areEqual(this.url, ((OneStreamCredentials) obj).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "OneStreamCredentials(url=" + this.url + ")";
    }
}
