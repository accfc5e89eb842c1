// Stand-in for the same merged bucket of kotlin Intrinsics and kotlinx.serialization helpers as
// support.KotlinSupport, under another invented name: its members are KotlinSupport's.
package app.support;

public final class KotlinHelpers extends support.KotlinSupport {
    private KotlinHelpers() {
    }
}
