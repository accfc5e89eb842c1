// Stand-in for kotlin's ResultKt.throwOnFailure under the bucket name app/flow's suspend lambdas use.
package app.runtime;

public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
