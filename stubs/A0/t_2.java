// Compose ui's IntrinsicMeasureScope as lowered Java holds it (A0.t_2). A Java-visible class under the name of a Kotlin
// typealias (stubs/A0/Layout.kt): kotlinc resolves Kotlin callers of A0.t_2 to the alias, javac sees this class, which
// holds the scope.
package A0;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public final class t_2 {
    public final IntrinsicMeasureScope scope;

    public t_2(IntrinsicMeasureScope scope) {
        this.scope = scope;
    }
}
