// The Compose runtime's updateChangedFlags (internal in Kotlin, a public JVM method), for ChangedFlags.kt.
package androidx.compose.runtime;

final class ChangedFlagsBridge {
    private ChangedFlagsBridge() {
    }

    static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
