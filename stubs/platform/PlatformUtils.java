// Stand-in for a merged helper bucket of Android platform calls under the name the player's display code uses
// (platform.PlatformUtils): the default display, as DisplayManager gives it; and kotlinx's launch, as the player's
// lifecycle binding calls it.
package platform;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class PlatformUtils {
    private PlatformUtils() {
    }

    /** The default display of the context's DisplayManager. */
    public static Display defaultDisplay(Context context) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return manager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    /** launch$default(scope, context, start, block, mask): a null context or start is the default one. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Object block, int mask) {
        return app.common.CoroutineUtils.launch(scope, context, start, block, mask);
    }
}
