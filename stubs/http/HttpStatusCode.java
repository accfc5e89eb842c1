// Stand-in for the headers Ktor's PartData (io.ktor.http.content) keeps, under the name app/http/content's copies
// of it (LazyContentBase and its items) take them by, and typed as the status (http.HttpStatus) their field holds:
// it holds Ktor's Headers (no status).
package http;

public class HttpStatusCode extends HttpStatus {
    public final io.ktor.http.Headers headers;

    public HttpStatusCode(io.ktor.http.Headers headers) {
        super(null);
        this.headers = headers;
    }
}
