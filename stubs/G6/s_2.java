// Stand-in for a merged bucket of kotlin helpers under its minified name.
package G6;

public final class s_2 {
    private s_2() {
    }

    /** Intrinsics.areEqual */
    public static boolean F0(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
