// Stand-in for an R8-merged bucket of kotlin helpers (Q4.a): the members the code calls.
package Q4;

import kotlin.ResultKt;

public final class a {
    private a() {
    }

    /** ResultKt.throwOnFailure */
    public static void G0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
