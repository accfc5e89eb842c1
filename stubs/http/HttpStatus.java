// Stand-in for Ktor's HttpStatusCode (io.ktor.http) under the name app/http/content's copies of Ktor's
// OutgoingContent give a body's status; Ktor's class is final, so this one holds it.
package http;

public class HttpStatus {
    public static final io.ktor.http.HttpStatusCode.Companion Companion = io.ktor.http.HttpStatusCode.Companion;

    public final io.ktor.http.HttpStatusCode code;

    public HttpStatus(io.ktor.http.HttpStatusCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code.toString();
    }
}
