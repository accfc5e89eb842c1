// Stand-in for kotlin's coroutine boxing helper (kotlin.coroutines.jvm.internal.Boxing) under the bucket name
// app/flow3's suspend lambdas import.
package coroutinesupport;

public final class Boxing {
    private Boxing() {
    }

    public static Boolean boxBoolean(boolean value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(value);
    }
}
