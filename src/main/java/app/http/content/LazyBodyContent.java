/*
 * Lazy content that keeps a separate provider function alongside the factory and status handed to
 * the base constructor.
 */
package app.http.content;

import dispatch.Quotient;
import http.HttpStatusCode;

import kotlin.jvm.functions.Function0;

public final class LazyBodyContent extends LazyContentBase {
    
    public final Function0 provider;
    
    public LazyBodyContent(Quotient provider, Function0 factory, HttpStatusCode status) {
        super(factory, status);
        this.provider = provider;
    }
}
