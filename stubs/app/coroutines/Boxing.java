// Stand-in for kotlin's coroutine boxing helpers (kotlin.coroutines.jvm.internal.Boxing) under the bucket name the
// decompiled suspend lambdas of ui/epg import: hands on to kotlin's own.
package app.coroutines;

public final class Boxing {
    private Boxing() {
    }

    public static Boolean boxBoolean(boolean value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(value);
    }
}
