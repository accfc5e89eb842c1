/*
 * Pool of int arrays whose i supplies a fresh 512-element array; the capacity goes to the F8.e_2
 * base.
 */
package app.util;

public final class IntArrayPool extends F8.e_2 {
    @Override
    public final Object i() {
        return new int[512];
    }

    public IntArrayPool(int capacity) {
        super(capacity);
    }
}
