// Stand-in for kotlin's boxing helper (Boxing.boxInt) under a bucket name the decompiled code uses.
package app.coroutines;

public final class BoxUtils {
    public static Integer boxInt(int value) {
        return value;
    }
}
