// Stand-in for kotlin's boxing helpers (Boxing.boxInt, boxBoolean) under a bucket name the decompiled code uses.
package app.coroutines;

public final class BoxUtils {
    public static Integer boxInt(int value) {
        return value;
    }

    public static Boolean boxBoolean(boolean value) {
        return value;
    }
}
