// Compose ui's Popup(popupPositionProvider, onDismissRequest, properties, content) through its JVM method, the composer
// and its bits passed by hand (Popups.kt).
package app.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class PopupBridge {
    private PopupBridge() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void popup(PopupPositionProvider positionProvider, Function0 onDismissRequest, PopupProperties properties,
            Function2 content, Composer composer, int changed, int defaults) {
        AndroidPopup_androidKt.Popup(positionProvider, onDismissRequest, properties, content, composer, changed, defaults);
    }
}
