// Stand-in for an R8-merged bucket of Ktor client helpers (app.ui4.O): the members the code calls.
package app.ui4;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpMethod;

public final class O {
    private O() {
    }

    /** HttpClient.prepareRequest(builder) with the method set: the statement, not sent yet. */
    public static HttpStatement d(HttpRequestBuilder builder, HttpMethod method, HttpRequestBuilder from, HttpClient client) {
        builder.setMethod(method);
        HttpRequestBuilder request = new HttpRequestBuilder();
        request.takeFrom(from);
        return new HttpStatement(request, client);
    }
}
