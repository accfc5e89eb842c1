package app.display

/* The names app/display's surface steps call. */

/** The player's surface callback, as SurfaceViewAction adds it to a SurfaceView's holder and takes it off again. */
typealias PlayerSurfaceCallback = android.view.SurfaceHolder.Callback
