/*
 * Forwards the SurfaceHolder lifecycle to a Player by installing small action objects on it.
 * Creation and destruction use SurfaceLifecycleAction bound to the holder with codes 0, 1 and 2,
 * and size changes use SurfaceSizeAction with the new dimensions.
 */
package app.display;

import android.view.SurfaceHolder;

import player.media.Player;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final Player controller;

    public SurfaceCallback(Player player) {
        Intrinsics.checkNotNullParameter(player, "controller");
        this.controller = player;
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        SurfaceLifecycleAction surfaceHandler = new SurfaceLifecycleAction(surfaceHolder, 0);
        Player player = this.controller;
        // Creation installs two actions over the same holder: code 0 as the event handler and code
        // 1 as the error handler.
        player.setEventHandler(surfaceHandler);
        player.setErrorHandler(new SurfaceLifecycleAction(surfaceHolder, 1));
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        // Only width and height are passed on; the pixel format and the holder are not used beyond
        // the null check.
        SurfaceSizeAction surfaceHandler = new SurfaceSizeAction(width, height);
        this.controller.setErrorHandler(surfaceHandler);
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        // Destruction replaces only the event handler; the error handler keeps whatever was set
        // last.
        SurfaceLifecycleAction surfaceHandler = new SurfaceLifecycleAction(surfaceHolder, 2);
        this.controller.setEventHandler(surfaceHandler);
    }
}
