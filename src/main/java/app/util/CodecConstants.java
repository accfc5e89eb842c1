/*
 * Holds one shared zero-length int array and one shared IntArrayPool built with capacity 1000.
 */
package app.util;

public abstract class CodecConstants {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final IntArrayPool INT_ARRAY_POOL = new IntArrayPool(1000);
}
