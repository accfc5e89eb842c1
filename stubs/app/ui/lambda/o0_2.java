// Stand-in for Compose foundation's RowKt under its minified name (app.ui.lambda.o0_2): a row's measure policy as a
// lowered Row makes it, with the composer as Java holds it (S.LoweredComposer) or the real one, handed on to the served one.
package app.ui.lambda;

import S.LoweredComposer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o0_2 {
    private o0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            LoweredComposer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer.real, changed);
    }

    /** b, with the composer as lowered Kotlin holds it (app/epg/ui2's ComposeContentLambda). */
    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
