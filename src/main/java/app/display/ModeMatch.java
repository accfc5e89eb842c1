/*
 * Common view of a mode-match result: each implementation exposes its display mode.
 */
package app.display;

import android.view.Display;

public interface ModeMatch {
    Display.Mode getMode();
}
