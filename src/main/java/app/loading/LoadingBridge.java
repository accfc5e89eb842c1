package app.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.widgets.LoadingIndicatorKt;

/** app/widgets' LoadingIndicator(modifier) through its JVM method, the composer and its bits passed by hand. */
final class LoadingBridge {
    private LoadingBridge() {
    }

    static void show(Composer composer, int changed) {
        LoadingIndicatorKt.LoadingIndicator(Modifier.Companion, composer, changed, 0);
    }
}
