/*
 * Base for lazily built responses: it stores a body-producing function and a status, then during
 * construction registers two lazy initializers bound to this instance. Both registrations pass
 * this object with a distinct index, 0 and 1, and use LazyMode.NONE.
 */
package app.http.content;

import app.groups.ui.DurationConverter;
import http.HttpStatus;
import http.HttpStatusCode;
import modes.LazyMode;

import kotlin.jvm.functions.Function0;

public abstract class LazyContentBase {
    
    public final Function0 bodyProvider;
    
    public final HttpStatus status;
    
    public LazyContentBase(Function0 bodyProvider, HttpStatusCode status) {
        this.bodyProvider = bodyProvider;
        this.status = status;
        DurationConverter.lazy(LazyMode.NONE, new LazyInitAction(this, 0));
        DurationConverter.lazy(LazyMode.NONE, new LazyInitAction(this, 1));
    }
}
