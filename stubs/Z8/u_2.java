// Stand-in for a part of kotlin.collections' CollectionsKt under its minified name (Z8.u_2): the members the code calls.
package Z8;

public final class u_2 {
    private u_2() {
    }

    /** destination.addAll(elements): every element added to the destination, in order; whether it changed. */
    public static <T> boolean B0(Iterable<? extends T> elements, java.util.Collection<? super T> destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
