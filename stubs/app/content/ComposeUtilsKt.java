// Stand-in for the Compose runtime's updateChangedFlags under the file class the lowered code of app/ui2 names
// (app.content.ComposeUtilsKt): a restart lambda's captured $changed bits, as the function it restarts takes them.
package app.content;

public final class ComposeUtilsKt {
    private ComposeUtilsKt() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
