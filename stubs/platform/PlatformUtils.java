// Stand-in for a merged helper bucket of Android platform calls under the name the player's display code uses
// (platform.PlatformUtils): the default display, as DisplayManager gives it.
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
}
