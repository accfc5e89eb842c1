// Stand-in for kotlin's ResultKt.throwOnFailure under the name app/ui/input's coroutine bodies call (results.ResultChecks).
package results;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
