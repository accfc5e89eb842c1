// Stand-in for an R8-merged bucket of kotlin's helpers under its minified name (H6.s_2): the members the code calls.
package H6;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class s_2 {
    private s_2() {
    }

    /** COROUTINE_SUSPENDED, the marker a suspended call returns (read first by the lowered suspend lambdas). */
    public static Object O() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** first to second: a Pair. */
    public static Y8.m_2 P0(Object first, Object second) {
        return new Y8.m_2(first, second);
    }

    /** mapCapacity: a hash map's capacity that holds the expected size without rehashing. */
    public static int x0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
