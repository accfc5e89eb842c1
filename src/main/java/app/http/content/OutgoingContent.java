/*
 * Root type for response bodies: by default it reports a null length, a null content type and the
 * shared HttpStatusCodes.DEFAULT status, and subclasses override whichever of these they know.
 */
package app.http.content;

import io.ktor.http.ContentType;
import http.HttpStatus;
import http.HttpStatusCodes;

public abstract class OutgoingContent {
    
    public Long contentLength() {
        return null;
    }
    
    public ContentType contentType() {
        return null;
    }
    
    public HttpStatus status() {
        HttpStatus.Companion.getClass();

        return HttpStatusCodes.DEFAULT;
    }
}
