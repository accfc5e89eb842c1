// Stand-in for the status Ktor's OutgoingContent gives a body that sets none, under the name
// app/http/content's copy reads it by: no status (null), so the response's own stands.
package http;

public final class HttpStatusCodes {
    private HttpStatusCodes() {
    }

    public static final HttpStatus DEFAULT = null;
}
