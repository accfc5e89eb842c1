// Stand-in for kotlin.LazyThreadSafetyMode under the Java name app/mainthread reads it by
// (app.core.LazyMode): its constants are Y8.k_2's, which the lazy helpers take.
package app.core;

public final class LazyMode {
    public static final Y8.k_2 SYNCHRONIZED = Y8.k_2.SYNCHRONIZED;
    public static final Y8.k_2 PUBLICATION = Y8.k_2.PUBLICATION;
    public static final Y8.k_2 NONE = Y8.k_2.NONE;

    private LazyMode() {
    }
}
