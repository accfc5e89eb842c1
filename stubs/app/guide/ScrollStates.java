// Compose foundation's rememberLazyListState under the names the lowered guide calls it by (app.guide.ScrollStates).
package app.guide;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import app.content.Composer;

public final class ScrollStates {
    private ScrollStates() {
    }

    /** rememberLazyListState(firstIndex); [defaults] is the lowered defaults mask. */
    public static LazyListState rememberScrollState(int firstIndex, Composer composer, int changed, int defaults) {
        return LazyListStateKt.rememberLazyListState(firstIndex, 0, composer.real(), changed, defaults);
    }
}
