// Stand-in for kotlin's coroutine boxing helpers (kotlin.coroutines.jvm.internal.Boxing) under the bucket name the
// decompiled suspend lambdas of app/cards/ui import.
package app.lambdas;

public final class Boxing {
    private Boxing() {
    }

    public static Boolean boxBoolean(boolean value) {
        return value;
    }

    public static Float boxFloat(float value) {
        return value;
    }
}
