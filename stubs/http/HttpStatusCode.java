// Stand-in for Ktor's HttpStatusCode (io.ktor.http) under the name app/http/content's lazy bodies take a
// status by; it is the status app/http/content's copies hold (http.HttpStatus).
package http;

public class HttpStatusCode extends HttpStatus {
    public HttpStatusCode(io.ktor.http.HttpStatusCode code) {
        super(code);
    }
}
