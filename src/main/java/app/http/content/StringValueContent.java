/*
 * Lazy content that also keeps a fixed string value next to the text factory and status handed to
 * the base class.
 */
package app.http.content;

import dispatch.TextProvider;
import http.HttpStatusCode;
import kotlin.jvm.internal.Intrinsics;

public final class StringValueContent extends LazyContentBase {
    
    public final String text;
    
    public StringValueContent(String text, TextProvider factory, HttpStatusCode status) {
        super(factory, status);
        // A null text throws here, but only after the base constructor has already run, since
        // super must come first.
        Intrinsics.checkNotNullParameter((Object)text, "value");
        
        this.text = text;
    }
}
