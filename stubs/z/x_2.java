// Stand-in for Compose foundation's ColumnKt under its minified name (R8 package z): a column's measure policy as a
// lowered Column makes it, the composer and its change bits passed by hand, handed on to the composable's JVM method.
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class x_2 {
    private x_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** a, with the composer as lowered Java holds it (S.LoweredComposer). */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            S.LoweredComposer composer, int changed) {
        return a(verticalArrangement, horizontalAlignment, composer.real, changed);
    }
}
