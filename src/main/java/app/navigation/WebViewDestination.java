/*
 * Navigation target for a web view dialog that holds one url string, stored as given. Equality,
 * the hash and toString all depend only on that url.
 */
package app.navigation;

import app.guide.LazyListItems;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewDestination implements Destination {

    public final String url;

    public WebViewDestination(String url) {
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebViewDestination)) return false;
        WebViewDestination webViewDestination = (WebViewDestination) other;
        // The comparison is null-aware and checks string content, so two targets built from equal
        // url strings are equal.
        if (Intrinsics.areEqual(this.url, webViewDestination.url)) return true;
        return false;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        // LazyListItems.finish appends the url and the closing parenthesis to the builder.
        return LazyListItems.finish(new StringBuilder("WebView(url="), this.url, ")");
    }
}
