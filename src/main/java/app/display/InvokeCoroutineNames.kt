package app.display

/**
 * The overlay's launcher names as a class (InvokeCoroutine) the runner of a block in the caller's
 * coroutine, which is app/ui/playback's SuspendBlockRunner.
 */
typealias InvokeCoroutine = app.ui.playback.SuspendBlockRunner
