// kotlin's ResultKt.throwOnFailure under the bucket name the decompiled guide calls (app.results.Results).
package app.results;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
