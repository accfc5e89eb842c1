// Stand-in for an R8-merged helper bucket (app.ui4.FlowBuilders): the members the code calls.
package app.ui4;

public final class FlowBuilders {
    private FlowBuilders() {
    }

    /** HttpStatement(builder with [method], client): a request built but not sent. */
    public static io.ktor.client.statement.HttpStatement buildResponse(io.ktor.client.request.HttpRequestBuilder builder,
            io.ktor.http.HttpMethod method, io.ktor.client.request.HttpRequestBuilder same, io.ktor.client.HttpClient client) {
        builder.setMethod(method);
        return new io.ktor.client.statement.HttpStatement(same, client);
    }

    /** realm.query(type, query, args).first().find(): the first object the query matches, or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object findFirst(io.realm.kotlin.MutableRealm realm, kotlin.reflect.KClass type, String query, Object... args) {
        return realm.query(type, query, args).first().find();
    }

    /** Long.hashCode(value). */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
