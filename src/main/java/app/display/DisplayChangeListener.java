/*
 * Keeps a Compose state holder pointing at the current default display. Every add, change or
 * remove callback re-reads the default display through the stored context and writes it into the
 * state, whatever display id the callback reports.
 */
package app.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import androidx.compose.runtime.MutableState;
import platform.PlatformUtils;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final Context context;
    public final MutableState display;

    public DisplayChangeListener(MutableState display, Context context) {
        this.display = display;
        this.context = context;
    }

    /**
     * The displayId argument is not consulted in any of the three callbacks, so a change to any
     * display triggers the same refresh of the default display.
     */
    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
        Display display = PlatformUtils.defaultDisplay(this.context);
        this.display.setValue(display);
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        Display display = PlatformUtils.defaultDisplay(this.context);
        this.display.setValue(display);
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
        Display display = PlatformUtils.defaultDisplay(this.context);
        this.display.setValue(display);
    }
}
